/*
 * Wraps one ProductInfos object, read from the JSON key product_infos.
 */
package fr.valtavik.fidelite.model.network.models.products

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductInfoResponse(
    @SerialName("product_infos")
    val productInfos: ProductInfos
) {
    /**
     * Prints the JSON key name product_infos instead of the property name.
     */
    override fun toString(): String = "ProductInfoResponse(product_infos=$productInfos)"
}
