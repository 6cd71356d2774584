/*
 * Serializable shopping-list category, in which only identifier and iconUrl may hold null.
 */
package fr.valtavik.fidelite.model.network.models.myshoppinglist

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val order: Int,
    val name: String,
    val identifier: String?,
    val iconUrl: String?,
    val hexColor: String
)
