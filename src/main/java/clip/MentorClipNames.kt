// The offer's clip under the form that the type A zoom's store offer use writes it.
package clip

/** The clip of an offer by its id and key, with the user's mentor code. */
fun OfferClip(offerId: String, offerKey: String, mentorCode: String?) = OfferClip(offerId, offerKey, mentorCode, null)
