package app.offers

import app.core.combineFlows
import app.core.mapFlow
import clip.ClipOfferState
import clip.OfferClip
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A model for the "Type A" offer zoom.
 *
 * It combines the user and offer data into a status and pairs it with the user's
 * mentoring subscription.
 *
 * @param coroutineContext The [CoroutineContext] for the model's operations.
 * @param connectedState The [ConnectedState] providing access to current user and offer data.
 */
internal class OfferTypeAModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : OfferStatusSource, CoroutineScope {

    /**
     * Combines the user and the offer into a status, then combines that status with the
     * mentoring subscription into a single [SubOfferTypeA] object.
     */
    private val offerFlow = combineFlows(
        combineFlows(
            connectedState.userBM.meStateFlow,
            connectedState.offersBM.typedOffers
        ).mapFlow { (user, offer) ->
            offerTypeAStatus(user, offer)
        },
        connectedState.userBM.mentoringSubscriptionState
    ).mapFlow { (status, subscription) ->
        SubOfferTypeA(subscription.isAvailable, status)
    }

    /**
     * Clips the offer; on success, stores the subscription end date if present and
     * refreshes the offers.
     */
    override suspend fun updateStatus(offerClip: OfferClip) {
        // Any outcome other than Success is ignored silently: no end date update and no refresh.
        when (val state = connectedState.offersBM.offerClip(offerClip)) {
            is ClipOfferState.Success -> {
                // The subscription end date is stored before the refresh, and only when the result
                // carries one.
                state.clipOfferResult.subscriptionEndDate?.let {
                    connectedState.userBM.updateUserSubscriptionEndDate(it)
                }
                connectedState.offersBM.refreshOffers()
            }
            else -> {}
        }
    }

    override val statusState = offerFlow
}
