/*
 * Serializable pair of an item id and the kotlinx-datetime instant it was added.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.datetime.Instant as e_2
import kotlinx.serialization.Serializable

@Serializable
data class LastAddedItem(
    val id: String,
    val addedTime: e_2
)
