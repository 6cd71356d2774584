/*
 * Serializable brand entry; none of the five fields has a default, so each must be present when
 * decoding.
 */
package fr.valtavik.fidelite.model.network.models.card

import kotlinx.serialization.Serializable

@Serializable
data class BrandItem(
    val selected: Boolean,
    val logo: String,
    val has_card: Boolean,
    val brand_name: String,
    val brand_id: String,
)
