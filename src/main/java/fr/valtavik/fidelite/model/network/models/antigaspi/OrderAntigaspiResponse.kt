/*
 * Holds a decoded anti-waste order response with its line items, order number, savings, total cost
 * and state.
 */
package fr.valtavik.fidelite.model.network.models.antigaspi

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode a payload that omits any key;
 * absent scalars become null and absent items become an empty list.
 */
@Serializable
data class OrderAntigaspiResponse(
    val id: String? = null,
    val items: List<Item> = emptyList(),
    val number: Int? = null,
    val savings: Double? = null,
    val total_cost: Double? = null,
    val state: String? = null,
) {
    /**
     * Article d'une commande anti-gaspi.
     */
    @Serializable
    data class Item(
        val ean: String? = null,
        val id: String? = null,
        val old_price: Double? = null,
        val price: Double? = null,
        val quantity: Int? = null,
        val sap_code: String? = null,
    )
}
