package app.offers

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.mapNotNull

/** The type A offer's model, under the name that the model injector's detail accessor gives it. */
typealias OfferTypeADetailModel = OfferTypeAModel

/** What the model injector hands out under getOfferDetailScreenModel: its coroutine context and session. */
class OfferDetailScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)

/** What the model injector hands out under getOffersScreenScope: its coroutine context and session. */
class OffersScreenScope(val coroutineContext: CoroutineContext, val session: SessionSource)

// What the model injector hands out under these accessors (EndTripRepository), each built with its
// coroutine context and the connected session; no caller reads more of them.
class FavoriteStoreModel(val coroutineContext: CoroutineContext, val connectedState: cybetia.ConnectedState)
class OfferTypeBZoomModel(val coroutineContext: CoroutineContext, val connectedState: cybetia.ConnectedState) {
    /** The session's BRD offers, each time they change, as the type B zoom (CouponOfferPage) follows them. */
    fun stateFlow() = connectedState.offersBusiness.brdOffers.flow.mapNotNull { it?.value }

    /** Clips the offer onto the card (its activation and its clipped offer's tap). */
    suspend fun run(param: clip.OfferClip) {
        connectedState.offersBusiness.offerClip(param)
    }

    suspend fun addToWallet(offerClip: clip.OfferClip) = run(offerClip)
}
class OfferTypePZoomModel(val coroutineContext: CoroutineContext, val connectedState: cybetia.ConnectedState)
class SeeOffersScreenModel(val coroutineContext: CoroutineContext, val connectedState: cybetia.ConnectedState)
class ShortFidProvider(val coroutineContext: CoroutineContext, val connectedState: cybetia.ConnectedState)
