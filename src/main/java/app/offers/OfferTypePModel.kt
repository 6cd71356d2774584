/*
 * Offer API backed by the connected state's offers repository, running in the coroutine context it
 * is given.
 */
package app.offers

import cybetia.ConnectedState
import fr.valtavik.fidelite.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import clip.ClipOfferOutcome
import clip.OfferClip

class OfferTypePModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : OfferApi, CoroutineScope {
    override suspend fun postOffer(offerClip: OfferClip) {
        // The clip call completes before the refresh starts, so the refreshed offers are fetched
        // after the clip is posted.
        connectedState.offersRepository.offerClip(offerClip)
        connectedState.offersRepository.refreshOffers()
    }

    /**
     * Returns the repository's outcome as is. The user id passed on is null when the root state's
     * saveState returns null.
     */
    override suspend fun getOfferCode(companyCode: String, offerCode: String): ClipOfferOutcome? {
        return connectedState.offersRepository.addTarget(
            companyCode,
            getRootState().saveState()?.userId,
            offerCode
        )
    }
}
