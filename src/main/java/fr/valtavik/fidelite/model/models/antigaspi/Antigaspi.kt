/*
 * Serializable data model of an anti-waste offer: its stock, minimum price, optional reception
 * window and closing hours, terms text and link, and the list of items offered.
 */
package fr.valtavik.fidelite.model.models.antigaspi

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the decoded input; stocks, minPrice, introduction,
 * cguText, cguLink and number have none, so decoding fails without them.
 */
@Serializable
data class Antigaspi(
    val stocks: Int,
    val minPrice: Double,
    val receptionStartDate: String? = null,
    val receptionEndDate: String? = null,
    val orderClosingHours: String? = null,
    val maxAllowedNumberBasket: Int = 0,
    val introduction: String,
    val cguText: String,
    val cguLink: String,
    val items: List<Item> = ArrayList(),
    val bannerImage: String? = null,
    val totalCost: Double? = null,
    val savings: Double? = null,
    val number: Int
) {
    /** The offer's terms link, which the payment screen's terms line opens, under the name that its tap reads. */
    @kotlinx.serialization.Transient @JvmField val barcode: String = cguLink

    /**
     * Only id, sapCode, quantity and ean are required; stock counts and prices default to zero and
     * description to an empty list.
     */
    @Serializable
    data class Item(
        val id: String,
        val title: String? = null,
        val sapCode: String,
        val stock: Int = 0,
        val myStock: Int = 0,
        val price: Double = 0.0,
        val oldPrice: Double = 0.0,
        val description: List<String> = ArrayList(),
        val quantity: Int,
        val ean: String
    )
}
