/*
 * Serializable day entry with two hour lists that default to empty, plus a nullable day.
 */
package fr.valtavik.fidelite.model.network.models.store

import kotlinx.serialization.Serializable

@Serializable
data class HoursItem(
    val hours: List<String> = emptyList(),
    val hours2: List<String> = emptyList(),
    val day: String? = null
)
