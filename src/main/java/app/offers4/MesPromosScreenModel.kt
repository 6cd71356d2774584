/*
 * Screen model that derives its data sources from the connected state and hands them out through
 * StateSource. Quiz and new offers are passed through unchanged, categories are re-sorted by their
 * order field on each emission, and the favorite store is wrapped with its current description and
 * open-now flag.
 */
package app.offers4

import app.business.isOpenNow
import app.fidelity.stores.describeNow
import app.cache.DataSource
import cybetia.ConnectedState
import core.FlowMapper
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import fr.valtavik.fidelite.model.models.store.Store
import app.offers4.HomeScreenContract.StoreWithStatus
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import kotlin.coroutines.CoroutineContext

class MesPromosScreenModel(
    override val coroutineContext: CoroutineContext,
    connectedState: ConnectedState
) : StateSource, CoroutineScope {

    private val quizOffers = connectedState.offers.quizOffers

    private val offerCategoryList = FlowMapper.map(connectedState.shopping.categories) { list: List<CategoryInfo> ->
        list.sortedWith(compareBy<CategoryInfo> { item -> item.order })
    }

    private val newOffers = connectedState.offers.newOffers

    /**
     * A missing favorite store is logged and emitted as null, which is why callers read this
     * source as nullable.
     */
    private val favoriteStore = FlowMapper.map(connectedState.stores.favoriteStore) { store: Store? ->
        if (store == null) {
            AppLogger.main.log("Favorite store is not defined")
            return@map null
        }
        StoreWithStatus(store, describeNow(store), store.isOpenNow())
    }

    @Suppress("UNCHECKED_CAST")
    override fun favoriteStore(): DataSource<StoreWithStatus> =
        favoriteStore as DataSource<StoreWithStatus>

    override fun offerCategoryList() =
        offerCategoryList

    override fun newOffers() =
        newOffers

    override fun quizOffers() =
        quizOffers
}
