/*
 * Wraps the connected state's category, offer and favourite-store streams as ResourceFlows for an
 * offers screen, sorting or enriching some of them through mapFlow. Categories come out in
 * ascending order, and highlight and only-for-me offers come out earliest start date first.
 * getOffersList reads the current offers on demand and picks a subset by category key.
 */
package app.offers4

import app.business.isOpenNow
import app.cache.DataSource
import app.cache.ResourceFlow
import cybetia.ConnectedState
import app.fidelity.stores.describeNow
import logging.AppLogger
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class AllOffersScreenModel2(
    coroutineContext: CoroutineContext,
    connectedState: ConnectedState,
) : RequestBuilderHelper, CoroutineScope {

    private val offerCategoryList: ResourceFlow<List<CategoryInfo>> =
        connectedState.shoppingListBusiness.categoryList.mapFlow { list ->
            list.sortedWith(Comparator { a, b -> compareValues(a.order, b.order) })
        }
    /**
     * sortedWith is stable, so the later dateStart sort decides the order and the priority sort
     * only breaks ties: two offers starting the same day with priorities 1 and 5 come out as 5,
     * then 1.
     */
    private val genericOffers: ResourceFlow<List<Offer>> =
        connectedState.offersBusiness.highlightOffers.mapFlow { list ->
            list.sortedWith(Comparator { a, b -> compareValues(b.targetPriority, a.targetPriority) })
                .sortedWith(Comparator { a, b -> compareValues(a.dateStart, b.dateStart) })
        }
    private val loyaltyFlow: ResourceFlow<List<Offer>> = connectedState.offersBusiness.newOffers
    private val pointsFlow: ResourceFlow<List<Offer>> = connectedState.offersBusiness.quizOffers
    /**
     * The source list may be null, and the safe calls pass that null through without sorting.
     */
    private val onlyForMeOffers: ResourceFlow<List<Offer>?> =
        connectedState.offersBusiness.onlyForMeOffers.mapFlow { list ->
            list?.sortedWith(Comparator { a, b -> compareValues(b.targetPriority, a.targetPriority) })
                ?.sortedWith(Comparator { a, b -> compareValues(a.dateStart, b.dateStart) })
        }
    /**
     * A missing favourite store logs a warning and yields null. Otherwise the store is paired with
     * describeNow's text and its isOpenNow flag, both computed when the mapping runs.
     */
    private val favoriteStore: ResourceFlow<HomeScreenContract.StoreWithStatus?> =
        connectedState.storeBusiness.favoriteStoreCache.mapFlow { store ->
            if (store == null) {
                AppLogger.logger.warn("Favorite store is not defined")
                null
            } else {
                HomeScreenContract.StoreWithStatus(
                    store,
                    describeNow(store),
                    store.isOpenNow(),
                )
            }
        }

    override fun getFavoriteStore(): DataSource<HomeScreenContract.StoreWithStatus?> = favoriteStore

    override fun getOfferCategoryList(): DataSource<List<CategoryInfo>> = offerCategoryList

    override fun getPointsFlow() = pointsFlow
    override fun getLoyaltyFlow() = loyaltyFlow
    override val coroutineContext: CoroutineContext = coroutineContext

    /**
     * A null category returns the whole sorted highlight list, and "only_for_me" reads the
     * separate personal stream, which may be null. "special_offers" keeps highlight offers whose
     * category is in hybrids and whose offerType is in digitList. Any other key keeps offers whose
     * category equals it exactly.
     */
    override suspend fun getOffersList(category: String?): List<Offer>? {
        return (if (category == null) {
            genericOffers.get(null)
        } else {
            if (category == "only_for_me") {
                onlyForMeOffers.get(null)
            } else {
                if (category == "special_offers") {
                    val hybrids = listOf("tous", "autres");
                    val digitList = listOf("E", "F", "J", "K", "L", "N", "P", "S", "T");

                    genericOffers.get(null).filter { hybrids.contains(it.category) && digitList.contains(it.offerType) }
                        .sortedWith(Comparator { a, b -> compareValues(b.targetPriority, a.targetPriority) })
                        .sortedWith(Comparator { a, b -> compareValues(a.dateStart, b.dateStart) })
                } else {
                    genericOffers.get(null).filter { it.category == category }
                        .sortedWith(Comparator { a, b -> compareValues(b.targetPriority, a.targetPriority) })
                        .sortedWith(Comparator { a, b -> compareValues(a.dateStart, b.dateStart) })
                }

            }
        })
    }

    override fun getGenericOffers() = genericOffers
}
