/*
 * Serializable response with an optional offer and state, each defaulting to null when absent.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class AddTargetResponse (
    val offer: OfferResponse? = null,
    val state: String? = null,
)
