// The subscription popins under the names that the payment choice's savings steps give them.
package app.subscription3

/** The popin shown once the subscription is paid: the new end date, the subscription's details, the message of a renewal. */
fun PaymentSuccessEvent(text: String, mentorCodes: String, isModification: Boolean) = PriceRateItemState(text, mentorCodes, isModification)
