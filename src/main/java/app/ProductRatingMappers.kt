package app

import fr.valtavik.fidelite.model.models.product_review.ProductRatings
import fr.valtavik.fidelite.model.models.product_review.ProductsToRate
import fr.valtavik.fidelite.model.network.models.product_review.ProductsToRateResponse

/** The products to rate as the rating screens read them, in the order the server gives. */
fun ProductsToRateResponse.toProductsToRate(): ProductsToRate =
    ProductsToRate(
        mandatory_comment,
        product_list.map { ProductRatings(it.label, it.productId, it.productImage, it.purchaseDate, it.uuid) }
    )
