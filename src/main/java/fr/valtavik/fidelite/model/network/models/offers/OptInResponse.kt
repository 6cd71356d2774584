/*
 * Wraps the single brd opt-in entry found under the offers payload's opt_in key.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class OptInResponse(
    val brd: OptInBrdResponse
)
