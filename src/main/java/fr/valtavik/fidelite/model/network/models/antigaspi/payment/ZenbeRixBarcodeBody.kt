/*
 * Serializable request body carrying one required barcode string.
 */
package fr.valtavik.fidelite.model.network.models.antigaspi.payment

import kotlinx.serialization.Serializable

@Serializable
data class ZenbeRixBarcodeBody(
    val barcode: String
)
