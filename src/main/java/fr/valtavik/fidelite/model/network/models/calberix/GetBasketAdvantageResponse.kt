/*
 * Models a basket-advantage reply as nested kotlinx.serialization data classes: the response wraps
 * an optional Content holding basket totals and a list of StoreDiscountsItem entries. Every
 * property has a default, so a key missing from the payload decodes as null or an empty list
 * instead of failing.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class GetBasketAdvantageResponse(
    val content: Content? = null,
    val status: String? = null
) {

    @Serializable
    data class Content(
        val itemDistinctNumber: Int? = null,
        val storeDiscounts: List<StoreDiscountsItem> = listOf(),
        val discountFound: Boolean? = null,
        val totalQuantity: Int? = null,
        val totalPoints: Int? = null,
        val totalDiscount: String? = null,
        val totalCostWithDiscount: String? = null,
        val items: List<String>? = null,
        val unknownItemDistinctNumber: Int? = null,
        val totalFutureDiscount: String? = null,
        val totalCost: Double? = null
    ) {

        /**
         * Monetary amounts here are strings, while quantities and points are integers.
         */
        @Serializable
        data class StoreDiscountsItem(
            val totalPriceWithDiscount: String? = null,
            val discountCodes: List<String> = listOf(),
            val neededQty: Int? = null,
            val discountAmount: String? = null,
            val possibleStoreDiscount: Boolean? = null,
            val itemDiscountFound: Boolean? = null,
            val barcode: String? = null,
            val points: Int? = null,
            val futureDiscount: String? = null
        )
    }
}
