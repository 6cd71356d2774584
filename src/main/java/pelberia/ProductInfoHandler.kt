package pelberia

import app.dialog.EventHolder
import fr.valtavik.fidelite.model.models.product.ProductInfos
import app.ui2.PopinScreen
import listitems.ProductDetailScreen

/**
 * Interface for handling [ProductInfos] of products.
 *
 * When [ProductInfos.foodstuffs] is true, it shows
 * the [ProductDetailScreen] for it in a popin.
 */
interface ProductInfoHandler {

    val scanResults: EventHolder

    /**
     * Show the product detail info (if flagged) in a popin.
     */
    fun handleProductInfo(productInfo: ProductInfos) {
        // A null or false foodstuffs value shows nothing.
        if (productInfo.foodstuffs == true) {
            // The popin can be dismissed by the user.
            scanResults.show(
                screen = PopinScreen(ProductDetailScreen(productInfo), true),
                cancelable = true
            )
        }
    }
}
