/*
 * Pairs a loyalty point balance with the currency it is counted in.
 */
package app.fidelity.model

data class FidelityPoints(
    val currency: String,
    val balance: Double
)
