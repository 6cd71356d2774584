/*
 * Serializable offer search result whose fields are all required and non-null.
 */
package fr.valtavik.fidelite.model.models.search

import kotlinx.serialization.Serializable

@Serializable
data class OfferSearchItem(
    val eanLabels: List<String>,
    val id: String,
    val title: String,
    val type: String
)
