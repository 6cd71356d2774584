/*
 * Wraps the decoded shopping entries; items defaults to an empty list when absent.
 */
package fr.valtavik.fidelite.model.network.models.myshoppinglist

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingResponse(
    val items: List<ShoppingItem> = emptyList()
)
