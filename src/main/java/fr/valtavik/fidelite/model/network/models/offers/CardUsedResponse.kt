/*
 * Serializable card-usage response whose four fields are nullable and default to null when
 * missing.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class CardUsedResponse (
    val short_fid: String? = null,
    val is_cancelled: Boolean? = null,
    val id: String? = null,
    val card_type: String? = null
)
