/*
 * Serializable basket entry identified by a barcode, holding a quantity and optional remote and
 * product details.
 */
package fr.valtavik.fidelite.model.models.calberix

import fr.valtavik.fidelite.model.models.product.ProductInfos
import kotlinx.serialization.Serializable

/**
 * Omitted optional fields decode to null, and omitted counters decode to zero.
 */
@Serializable
data class LocalBasketItem(
    val barcode: String,
    val quantity: Int,
    val remoteItem: ScanAddedItem? = null,
    val productInfos: ProductInfos? = null,
    val deletedQuantity: Int = 0,
    val confirmedQuantity: Int = 0
    )
