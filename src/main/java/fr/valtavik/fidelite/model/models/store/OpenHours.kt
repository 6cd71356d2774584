/*
 * Pairs a day label with its list of opening-hour strings, as serialized.
 */
package fr.valtavik.fidelite.model.models.store

import kotlinx.serialization.Serializable

@Serializable
data class OpenHours(val day : String,
                     val hours : List<String>)
