/*
 * Holds a filter's id, title and image as kotlinx-serializable strings.
 */
package fr.valtavik.fidelite.model.models.store

import kotlinx.serialization.Serializable

@Serializable
data class StoreFilter(val id: String, val title: String, val image: String)
