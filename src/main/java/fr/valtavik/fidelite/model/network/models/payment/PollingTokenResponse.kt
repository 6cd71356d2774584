/*
 * Wraps one optional consumer token decoded from JSON, left null when absent.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class PollingTokenResponse(

    val consumerToken: ConsumerToken? = null
)
