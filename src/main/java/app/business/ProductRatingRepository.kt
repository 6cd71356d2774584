/*
 * Keeps the connected user's product rating status in a timed cache, loading it from the review
 * service when needed and mapping an empty product list or a failed call to Empty.
 */
package app.business

import app.network.ProductReviewService
import app.core.AppScope
import app.toProductsToRate
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.actions.ServiceLocator
import fr.valtavik.fidelite.model.models.product_review.ProductRatingStatus
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.minutes
import logging.Logger2
import cybetia.ConnectedState
import cybetia.RootState

class ProductRatingRepository(
    namespace: String,
    rootState: RootState,
    private val connectedState: ConnectedState
) : CacheNamespace(namespace) {

    private val productRatingApi = ServiceLocator.getService<ProductReviewService>(AppScope.appScope)
    private val logger = Logger2("ProductRatingBMImpl")


    /**
     * Entries live for 5 minutes, passed as 300000 milliseconds, under the "Product_Rating_Status"
     * prefix in the database cache.
     */
    val cache = PrefixedTimedCache(
        "Product_Rating_Status",
        ProductRatingStatus.serializer(),
        CacheDefaults.database(),
        5.minutes.inWholeMilliseconds
    ) {
        try {
            val productToRatingResponse = productRatingApi.getProductsToRate(connectedState)
            // No products to rate yields Empty, the same value an error gives.
            if (productToRatingResponse.product_list.isEmpty())
                ProductRatingStatus.Empty
            else
                ProductRatingStatus.Reviews(productToRatingResponse.toProductsToRate() )
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so this clause must stay before the general
            // one to let coroutine cancellation propagate.
            throw e
        } catch (e: Exception) {
            // Any other Exception is logged rather than thrown, so only cancellation reaches
            // the caller.
            logger.error("productRating error", e)
            ProductRatingStatus.Empty
        }
    }
}
