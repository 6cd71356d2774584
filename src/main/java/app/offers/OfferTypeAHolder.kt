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

/** The source's value, loaded again once older than [validity] (its own maximum age when null). */
suspend fun <D> DataSource<D>.fetch(validity: Long?): D = get(validity)
