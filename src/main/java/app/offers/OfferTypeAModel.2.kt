package app.offers

import app.cache.ResourceFlow
import app.core.FlowUtils
import clip.ClipOfferState
import clip.OfferClip
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class OfferTypeAModel(override val coroutineContext: CoroutineContext,
                      private val connectedState: ConnectedState
): OfferSource, CoroutineScope {

    /**
     * Recomputed for each user-info and offer pair. The casts throw if either value has a
     * different type.
     */
    override val statusOfferTypeA: ResourceFlow = FlowUtils.map(FlowUtils.pair(connectedState.userRepository.userInfos,
            connectedState.offerRepository.offer)) { pair: Pair<*, *> ->
        resolvePaymentMode(pair.first as UserInfos, pair.second as Offer)
    }

    override suspend fun clipOffer(offerClip: OfferClip) {
        val result = connectedState.offerRepository.offerClip(offerClip)
        // Only a success is acted on, and every other clip result is ignored.
        when (result) {
            is ClipOfferState.Success -> {
                result.clipOfferResult.endDate?.let { endDate ->
                    connectedState.userRepository.updateUserSubscriptionEndDate(endDate)
                }
                // Offers are refreshed after any end date update, and also when no end date came
                // back.
                connectedState.offerRepository.refreshOffers()
            }
            else -> {}
        }
    }

}
