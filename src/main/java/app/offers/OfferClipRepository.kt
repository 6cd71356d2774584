/*
 * Clips an offer as the only clipped offer for the connected session. Every offer the store
 * reports as clipped is unclipped first. The new offer is then clipped, and the repository is
 * refreshed.
 */
package app.offers

import cybetia.ConnectedState
import clip.ClipOfferResult
import app.store.OfferStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class OfferClipRepository(override val coroutineContext: CoroutineContext, connectedState: ConnectedState) : OfferClipContract, CoroutineScope {
    val connectedState: ConnectedState = connectedState
    /**
     * The store is read once at construction and is also what getWalletState returns.
     */
    val offerFlow: OfferStore = connectedState.offerRepository.offerStore

    override suspend fun clipOffer(offer: ClipOfferResult) {
        // Unclip every offer that is currently clipped before clipping the new one.
        val clipped = offerFlow.fetch(null).filter { it.isClipped }
        connectedState.offerRepository.unclipOffers(clipped.map { it.id })
        connectedState.offerRepository.clipOffer(offer)
        // The refresh runs last so that the store reflects both the unclips and the new clip.
        connectedState.offerRepository.refresh()
    }

    override fun getWalletState(): OfferStore {
        return offerFlow
    }
}
