package app.offers

import app.core.combineFlows
import app.core.mapFlow
import clip.ClipOfferState
import clip.OfferClip
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.user.UserInfos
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
class OfferTypeAModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : OfferStatusSource, OfferSource, OfferTypeAHolder, CoroutineScope {

    /**
     * Combines the user and the offer into a status, then combines that status with the
     * mentoring subscription into a single [SubOfferTypeA] object.
     */
    private val offerFlow = combineFlows(
        combineFlows(
            connectedState.userBusiness.meStateFlow,
            connectedState.offersBusiness.typedOffers
        ).mapFlow { (user, offer) ->
            offerTypeAStatus(user, offer)
        },
        connectedState.userBusiness.mentoringSubscriptionState
    ).mapFlow { (status, subscription) ->
        SubOfferTypeA(subscription.mentoringAvailable, status)
    }

    /**
     * Clips the offer; on success, stores the subscription end date if present and
     * refreshes the offers.
     */
    override suspend fun updateStatus(offerClip: OfferClip) {
        // Any outcome other than Success fails the clip, so callers neither track nor navigate.
        when (val state = connectedState.offersBusiness.offerClip(offerClip)) {
            is ClipOfferState.Success -> {
                // The subscription end date is stored before the refresh, and only when the result
                // carries one.
                state.clipOfferResult.subscriptionEndDate?.let {
                    connectedState.userBusiness.updateUserSubscriptionEndDate(it)
                }
                connectedState.offersBusiness.refreshOffers()
            }
            else -> throw IllegalStateException("Offer ${offerClip.id} not clipped: $state")
        }
    }

    override fun getStatusState() = offerFlow

    /** The status with the mentoring subscription, as the zoom reads it. */
    override val offerData get() = offerFlow

    /** Using the offer that a payment mode names clips it. */
    override suspend fun useOffer(mode: PaymentMode.Promotion) = updateStatus(OfferClip(mode.offerId, mode.offerCode))

    /**
     * The payment mode alone, recomputed for each user and type A offer pair.
     */
    override fun getOfferState() = combineFlows(
        connectedState.userBusiness.meStateFlow,
        connectedState.offersBusiness.typedOffers
    ).mapFlow { (user, offer) ->
        offerTypeAStatus(user, offer)
    }

    /**
     * A clip through the offer contract is the same clip as through the status contract.
     */
    override suspend fun loadOffer(offerClip: OfferClip) = updateStatus(offerClip)

    /** The payment mode of the user for the first offer of type A, none when there is none. */
    private fun offerTypeAStatus(user: UserInfos, offers: Map<String, List<Offer>>): PaymentMode =
        resolvePaymentMode(user, offers["A"]?.firstOrNull())
}

/** The model under the name that the model injector's second accessor gives it (its piece, OfferTypeAModel.2.kt, held that copy). */
typealias OfferTypeAModel2 = OfferTypeAModel
