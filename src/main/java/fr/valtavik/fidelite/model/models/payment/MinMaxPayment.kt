/*
 * Serializable bundle of an optional amount and two optional MinMaxAmount ranges, each defaulting
 * to null.
 */
package fr.valtavik.fidelite.model.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class MinMaxPayment(
    val amount: Double? = null,
    val deferred: MinMaxAmount? = null,
    val cb4x: MinMaxAmount? = null
)
