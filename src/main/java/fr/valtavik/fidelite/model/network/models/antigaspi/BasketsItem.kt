/*
 * Models one basket entry for kotlinx.serialization; property names serve as JSON keys, and fields
 * with defaults may be missing from the input.
 */
package fr.valtavik.fidelite.model.network.models.antigaspi

import kotlinx.serialization.Serializable

@Serializable
data class BasketsItem(
	val id: String,
	val title: String? = null,
	val sap_code: String,
	val ean: String,
	val stock: Int? = null,
	val your_stock: Int? = null,
	val price: Double? = null,
	val old_price: Double? = null,
	val description: ArrayList<String> = ArrayList()
)
