package app.offers

import app.store.OfferStore
import clip.ClipOfferResult

/** Clipping as the clip repository offers it: one clipped offer at a time, and the offers' state. */
interface OfferClipContract {
    suspend fun clipOffer(offer: ClipOfferResult)

    fun getWalletState(): OfferStore
}
