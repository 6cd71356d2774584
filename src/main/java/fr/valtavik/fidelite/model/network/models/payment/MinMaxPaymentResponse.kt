/*
 * Serializable payment response holding an optional amount plus optional deferred and cb4x limit
 * objects, each defaulting to null.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class MinMaxPaymentResponse(
    val amount: Double? = null,
    val deferred: MinMaxAmountResponse? = null,
    val cb4x: MinMaxAmountResponse? = null,
)
