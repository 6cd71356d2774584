/*
 * Serializable breakdown of savings by source, with their sum.
 */
package fr.valtavik.fidelite.model.models.dashboard

import kotlinx.serialization.Serializable

@Serializable
data class SavingDetails(
    val vouchers: Double,
    val immediateReduction: Double,
    val cagnottage: Double
) {
    /**
     * Summed once when the object is built, e.g. 2.0 + 1.5 + 0.5 gives 4.0.
     */
    val totalSavings: Double = vouchers + immediateReduction + cagnottage
}
