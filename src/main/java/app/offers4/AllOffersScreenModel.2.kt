package app.offers4

import app.business.StoreMapper
import app.cache.DataSource
import app.cache.ResourceFlow
import cybetia.ConnectedState
import app.fidelity.stores.StoreHoursFormatter
import app.view.ComparisonHelper
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class AllOffersScreenModel(
    coroutineContext: CoroutineContext,
    connectedState: ConnectedState,
) : RequestBuilderHelper, CoroutineScope {

    /**
     * Categories are kept in ascending order of a, as ComparisonHelper compares them.
     */
    private val offerCategoryList: ResourceFlow<List<CategoryInfo>> =
        connectedState.shopping.categories.toFlow { list ->
            list.sortedWith(Comparator { a, b -> ComparisonHelper.compare(a.a, b.a) })
        }
    /**
     * These are two stable sorts and the last one decides, so offers end up ordered by m
     * ascending, with ties broken by c descending.
     */
    private val genericOffers: ResourceFlow<List<Offer>> =
        connectedState.offers.highlightOffers.toFlow { list ->
            list.sortedWith(Comparator { a, b -> ComparisonHelper.compare(b.c, a.c) })
                .sortedWith(Comparator { a, b -> ComparisonHelper.compare(a.m, b.m) })
        }
    private val loyaltyFlow: ResourceFlow<List<Offer>> = connectedState.offers.newOffers
    private val pointsFlow: ResourceFlow<List<Offer>> = connectedState.offers.quizOffers
    /**
     * A null list from the source stays null. Only a non-null list is sorted, in the same order as
     * genericOffers.
     */
    private val onlyForMeOffers: ResourceFlow<List<Offer>?> =
        connectedState.offers.unseenAvailableOffers.toFlow { list ->
            list?.sortedWith(Comparator { a, b -> ComparisonHelper.compare(b.c, a.c) })
                ?.sortedWith(Comparator { a, b -> ComparisonHelper.compare(a.m, b.m) })
        }
    /**
     * A missing favorite store is logged and emitted as null instead of a StoreWithStatus.
     */
    private val favoriteStore: ResourceFlow<HomeScreenContract.StoreWithStatus?> =
        connectedState.stores.favorite.toFlow { store ->
            if (store == null) {
                AppLogger.logger.warn("Favorite store is not defined")
                null
            } else {
                HomeScreenContract.StoreWithStatus(
                    store,
                    StoreHoursFormatter.describeNow(store),
                    StoreMapper.isOpenNow(store),
                )
            }
        }

    override fun getFavoriteStore(): DataSource<HomeScreenContract.StoreWithStatus?> = favoriteStore

    override fun getOfferCategoryList(): DataSource<List<CategoryInfo>> = offerCategoryList

    override fun getPointsFlow() = pointsFlow
    override fun getLoyaltyFlow() = loyaltyFlow
    override val coroutineContext: CoroutineContext = coroutineContext

    /**
     * A null category returns all generic offers. "only_for_me" and "special_offers" are reserved
     * keys; any other value must match t exactly.
     */
    override suspend fun getOffersList(category: String?): List<Offer>? {
        return (if (category == null) {
            genericOffers.fetch(null)
        } else {
            if (category == "only_for_me") {
                // This is the only branch that can return null.
                onlyForMeOffers.fetch(null)
            } else {
                if (category == "special_offers") {
                    val hybrids = listOf("tous", "autres");
                    val digitList = listOf("E", "F", "J", "K", "L", "N", "P", "S", "T");

                    // An offer needs both t in hybrids and f in digitList. The result keeps the
                    // m-then-c ordering.
                    genericOffers.fetch(null).filter { hybrids.contains(it.t) && digitList.contains(it.f) }
                        .sortedWith(Comparator { a, b -> ComparisonHelper.compare(b.c, a.c) })
                        .sortedWith(Comparator { a, b -> ComparisonHelper.compare(a.m, b.m) })
                } else {
                    genericOffers.fetch(null).filter { it.t == category }
                        .sortedWith(Comparator { a, b -> ComparisonHelper.compare(b.c, a.c) })
                        .sortedWith(Comparator { a, b -> ComparisonHelper.compare(a.m, b.m) })
                }

            }
        })
    }

    override fun getGenericOffers() = genericOffers
}
