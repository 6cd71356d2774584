package faq

import app.business.isOpenNow
import app.fidelity.stores.StoreHoursFormatter
import app.offers4.HomeScreenContract
import cybetia.ConnectedState
import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/**
 * The model of the promotion clipped too late for its receipt ([FaqContactConnectedScreen]): the
 * claim being built, the clipped offers and the favourite store, as [PromoClipLateLoader] reads them.
 */
class PromoDateClipLateScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource) : OfferStateSource {
    private val connectedState get() = session as ConnectedState

    override fun getErrors() = connectedState.faqBusiness.faqState

    override fun getLoading() = connectedState.offers.clipOffers

    override fun getState() = connectedState.storeBusiness.favoriteStoreCache.mapFlow { store ->
        store?.let { HomeScreenContract.StoreWithStatus(it, StoreHoursFormatter.describeNow(it), it.isOpenNow()) }
    }
}
