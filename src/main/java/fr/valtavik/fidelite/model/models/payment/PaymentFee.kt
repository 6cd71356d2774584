/*
 * Serializable pairing of a list of deferred values with FourTimesFee entries.
 */
package fr.valtavik.fidelite.model.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentFee(
    val deferred: List<Double>,
    val feeFourTimes: List<FourTimesFee>
)
