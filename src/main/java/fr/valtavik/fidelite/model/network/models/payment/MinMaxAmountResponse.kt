/*
 * Holds amount bounds. An omitted max becomes Double.MAX_VALUE, but an explicit null stays null.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class MinMaxAmountResponse(
    val min: Double,
    val max: Double?=Double.MAX_VALUE,
)
