/*
 * Serializable two-case result: EndTripOK carries a barcode, a total quantity and amounts held as
 * strings, while EndTripKO carries no data.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
sealed class EndTripStatus {

    @Serializable
    data class EndTripOK(
        val barcode: String,
        val totalQuantity: Int,
        val totalCostWithDiscount: String,
        val totalDiscount: String,
        val futureDiscount: String
    ) : EndTripStatus()

    /**
     * A singleton, so every failure shares one instance.
     */
    @Serializable
    object EndTripKO : EndTripStatus()

}
