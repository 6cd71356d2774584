/*
 * Serializes to a JSON object with one items array of OrderAntigaspiResponse.Item values.
 */
package fr.valtavik.fidelite.model.network.models.antigaspi

import kotlinx.serialization.Serializable

@Serializable
data class OrderAntigaspiBody(
	val items: List<OrderAntigaspiResponse.Item>
)
