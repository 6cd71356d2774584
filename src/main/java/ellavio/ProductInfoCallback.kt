/*
 * No-argument callback that passes the selected item's product infos to onTap, and does nothing
 * when there is no selection or no infos.
 */
package ellavio

import fr.valtavik.fidelite.model.models.product.ProductInfos

class ProductInfoCallback(private val card:AddProductCard, private val onTap: (ProductInfos) -> Unit): () -> Unit {
    override fun invoke() {
        val selectedProductInfos = card.selectedItem?.productInfos
        if (selectedProductInfos != null) {
            onTap.invoke(selectedProductInfos)
        }
    }
}
