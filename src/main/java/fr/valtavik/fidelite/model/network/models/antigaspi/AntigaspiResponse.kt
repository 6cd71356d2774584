/*
 * Holds one decoded antigaspi response: stock, reception dates, price limits, terms text and
 * BasketsItem entries, all optional.
 */
package fr.valtavik.fidelite.model.network.models.antigaspi

import kotlinx.serialization.Serializable

/**
 * Without SerialName annotations, the snake_case property names are the JSON keys, and the
 * defaults let absent keys decode to null or an empty list.
 */
@Serializable
data class AntigaspiResponse (

	val stocks : Int? = null,
	val reception_start_date : String? = null,
	val reception_end_date : String? = null,
	val order_closing_hours : String? = null,
	val min_price : Double? = null,
	val max_allowed_number_type_basket : Int? = null,
	val introduction : String? = null,
	val cgu_text : String? = null,
	val cgu_external_link : String? = null,
	val baskets : ArrayList<BasketsItem> = arrayListOf(),
	val banner_image : String? = null,
	val total_cost : Double? = null,
	val savings : Double? = null,
	val number : Int? = null
)
