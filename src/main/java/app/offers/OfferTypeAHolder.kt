package app.offers

import app.cache.DataSource

/**
 * The type A offer's model as its zoom reads it: the offer's status with the mentoring
 * subscription, and the use of the offer that a payment mode names (its clip onto the card).
 */
interface OfferTypeAHolder {
    val offerData: DataSource<SubOfferTypeA>

    suspend fun useOffer(mode: PaymentMode.Promotion)
}
