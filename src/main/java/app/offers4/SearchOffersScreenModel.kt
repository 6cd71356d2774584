/*
 * Exposes, through the StatusSource getters, values taken from a ConnectedState: the offer
 * categories, three offer caches, and the favourite store with its current status. The categories
 * and the favourite store are derived by the lambdas passed to f.
 */
package app.offers4

import app.core.f
import app.business.isOpenNow
import app.factory.getService
import app.fidelity.stores.describeNow
import app.offers4.HomeScreenContract.StoreWithStatus
import cybetia.ConnectedState
import logging.AppLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class SearchOffersScreenModel(override val coroutineContext: CoroutineContext, connectedState: ConnectedState) : StatusSource, CoroutineScope {
    override fun getOfferCategories() = offerCategories

    // Relabels the "autres" category, drops "tous" and sorts the rest by label
    private val offerCategories = connectedState.shoppingListBusiness.categoryList.f {
        // find keeps only the first match, so with duplicate keys only the first "autres" is
        // relabelled and only the first "tous" is removed. An absent key skips its step.
        val catWithoutOther = it.find { it.key == "autres" }
        val catAll = it.find { it.key == "tous" }

        val catWithoutAll = it.toMutableList().apply {
            if (catWithoutOther != null) {
                val newCat = catWithoutOther.copy(name = getService().otherCategoriesLabel)
                remove(catWithoutOther)
                add(newCat)
            }
            if (catAll != null) {
                remove(catAll)
            }
        }
        // Example: tous, fruits, autres gives fruits plus the renamed copy, in label order.
        // compareValues puts a null label, if any, first.
        catWithoutAll.sortedWith(Comparator { o1, o2 -> compareValues(o1.label, o2.label) })
    }

    override fun getUserInfo() = storeInfo
    private val storeInfo = connectedState.offers.newOffers

    override fun getStoreInfo() = userInfo
    private val userInfo = connectedState.offersSearchRequest.offersSearchCache

    override fun getOfferFilter() = offerFilter
    private val offerFilter = connectedState.offers.quizOffers

    private val favoriteStore = connectedState.storeBusiness.favoriteStoreCache.f { store ->
        if (store == null) {
            AppLogger.logger.warn("Favorite store is not defined")
            null
        } else {
            // The description and the opening status are computed when the lambda runs for this
            // store value.
            StoreWithStatus(store, describeNow(store), store.isOpenNow())
        }
    }

    override fun getFavoriteStore() = favoriteStore
}
