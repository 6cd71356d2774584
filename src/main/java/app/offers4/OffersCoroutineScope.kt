package app.offers4

import app.cache.DataSource
import app.cache.ResourceFlow
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo

/**
 * The offers that the all-offers screens read, sorted and filtered by category, with the offer
 * categories and the favourite store; `AllOffersScreenModel2` gives them from the session's
 * businesses; the model injector hands it out.
 */
interface OffersCoroutineScope {
    fun getFavoriteStore(): DataSource<HomeScreenContract.StoreWithStatus?>
    fun getOfferCategoryList(): DataSource<List<CategoryInfo>>
    fun getPointsFlow(): ResourceFlow<List<Offer>>
    fun getLoyaltyFlow(): ResourceFlow<List<Offer>>
    suspend fun getOffersList(category: String?): List<Offer>?
    fun getGenericOffers(): ResourceFlow<List<Offer>>
}

/** The name that `AllOffersScreenModel2` implements it under. */
typealias RequestBuilderHelper = OffersCoroutineScope
