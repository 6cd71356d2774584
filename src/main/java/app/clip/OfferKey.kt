package app.clip

import clip.OfferClip

/** The clip of one offer, by its id and code, with the data that goes with it. */
fun OfferKey(offerId: String, offerCode: String, payload: Any? = null) = OfferClip(offerId, offerCode, tag = payload)
