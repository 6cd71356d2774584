package app.offers

import kotlinx.datetime.Instant

/**
 * How an offer of type A is taken, from the user's subscription and the offer's subtype
 * (resolvePaymentMode): a free ("G") or store ("M") offer, for a user without or with a running
 * subscription; NoPayment when the offer is neither.
 */
sealed class PaymentMode {

    /** A mode that names its offer: the subscription's end (null without one), the offer's id and code. */
    sealed class Promotion(val activation: Instant?, val offerId: String, val offerCode: String) : PaymentMode() {
        val id: String get() = offerId
        val code: String get() = offerCode
        val offerKey: String get() = offerCode
        val subscriptionOfferId: String get() = offerId
        val subscriptionOfferKey: String get() = offerCode
    }

    /** A free offer, no subscription. */
    class GuestPayment(activation: Instant?, offerId: String, offerCode: String) : Promotion(activation, offerId, offerCode)

    /** A store offer, no subscription. */
    class MemberPayment(activation: Instant?, offerId: String, offerCode: String) : Promotion(activation, offerId, offerCode)

    /** A free offer, with a subscription. */
    class GuestMemberPayment(activation: Instant?, offerId: String, offerCode: String) : Promotion(activation, offerId, offerCode)

    /** A store offer, with a subscription. */
    class MemberGuestPayment(activation: Instant?, offerId: String, offerCode: String) : Promotion(activation, offerId, offerCode)

    object NoPayment : PaymentMode()
}

/** The payment mode under the name that the promos screen gives the result it reads (resolvePaymentMode). */
typealias OfferResult = PaymentMode
