/*
 * Serializable holder for optional card details; each field defaults to null when absent.
 */
package fr.valtavik.fidelite.brirorix.model

import kotlinx.serialization.Serializable

@Serializable
data class CardAdditionalData(
    val ISO2: String? = null,
    val cardName: String? = null,
)
