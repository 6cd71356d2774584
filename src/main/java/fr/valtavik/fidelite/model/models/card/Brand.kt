/*
 * Serializable brand record with name, id and logos plus selected and hasCard flags; only
 * brandLogo is nullable.
 */
package fr.valtavik.fidelite.model.models.card

import kotlinx.serialization.Serializable

@Serializable
data class Brand(
    val selected: Boolean,
    val logo: String,
    val hasCard: Boolean,
    val brandName: String,
    val brandId: String,
    val brandLogo: String?
)
