/*
 * Serializable scanned line item whose prices are kept as strings rather than numbers; isSynced
 * defaults to true when missing from decoded input.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class ScanAddedItem(
    val barcode: String,
    val quantity: Int,
    val neededQtyForPromo: Int,
    val label: String,
    val price: String,
    val totalPrice: String,
    val promoPrice: String,
    val isUnknown: Boolean,
    val isWeighted: Boolean,
    val isProhibited: Boolean,
    val isSynced: Boolean = true
)
