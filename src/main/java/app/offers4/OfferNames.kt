package app.offers4

import fr.valtavik.fidelite.model.models.offers.Offer

// The offer's fields under the names that the offer cells and zooms of this package read them by.
val Offer.offerId: String get() = id
val Offer.offerKey: String get() = key
val Offer.imageUrl: String get() = image
val Offer.isClipped: Boolean get() = clipped
val Offer.remaining: Int get() = remainingUse
val Offer.limit: Int get() = maxUse

/** The offer's start and end, which the coupon banner counts its days from and to. */
val Offer.primaryListener get() = dateStart
val Offer.secondaryListener get() = dateEnd
