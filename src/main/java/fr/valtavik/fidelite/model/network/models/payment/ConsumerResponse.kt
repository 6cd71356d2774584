/*
 * Wraps an optional KbConsumer, which stays null when the payload omits it.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class ConsumerResponse(
    val consumer: KbConsumer? = null
)
