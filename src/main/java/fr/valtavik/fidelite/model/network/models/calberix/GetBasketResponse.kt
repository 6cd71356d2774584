/*
 * Models the decoded body of a basket query: a top-level status plus an optional Content holding
 * totals, store discounts, vouchers and item lines, each line wrapping an Item under an "item"
 * key. Nearly every property has a default, so kotlinx.serialization accepts payloads that omit
 * it, giving null for scalars and an empty list for collections.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so an empty JSON object decodes to an instance with neither
 * content nor status.
 */
@Serializable
data class GetBasketResponse(
    val content: Content? = null,
    val status: String? = null
) {
    /**
     * Amounts come in mixed forms: most are strings, totalCost is a Double and counts are Ints;
     * nothing here converts between them.
     */
    @Serializable
    data class Content(
        val storeDiscounts: List<StoreDiscount> = listOf(),
        val transactionNumber: String? = null,
        val vouchers: List<Voucher> = listOf(),
        val totalCostWithDiscount: String? = null,
        val totalFutureDiscount: String? = null,
        val itemDistinctNumber: Int? = null,
        val discountFound: Boolean? = null,
        val totalQuantity: Int? = null,
        val totalTRD: String? = null,
        val totalPoints: Int? = null,
        val totalDiscount: String? = null,
        val items: List<ItemsItem> = listOf(),
        val unknownItemDistinctNumber: Int? = null,
        val totalCost: Double? = null
    )

    /**
     * Matches one extra nesting level in each element of items; a missing item key yields null.
     */
    @Serializable
    data class ItemsItem(
        val item: Item? = null
    )

    @Serializable
    data class StoreDiscount(
        val discountCodes: List<String> = listOf()
    )

    /**
     * None of these three fields has a default, so a voucher lacking any of them makes decoding of
     * the whole response fail.
     */
    @Serializable
    data class Voucher(
        val code: String,
        val amount: Double,
        val amountAsLabel: String
    )

    /**
     * Prices appear both as strings and as Int "AsLong" fields, each decoded independently with no
     * check that they agree.
     */
    @Serializable
    data class Item(
        val code: String? = null,
        val totalPrice: String? = null,
        val futureDiscountFound: Boolean? = null,
        val availableInfo: Boolean? = null,
        val displayChip: Boolean? = null,
        val description: String? = null,
        val discount: String? = null,
        val totalPriceAsLong: Int? = null,
        val points: Int? = null,
        val totalPriceWithDiscount: String? = null,
        val totalPriceWithOutDepositPrice: String? = null,
        val price: String? = null,
        val priceAsLong: Int? = null,
        val trCompliant: Boolean? = null,
        val restrictedItemQuantityToCheck: Int? = null,
        val weighted: Boolean? = null,
        val possibleDiscountFound: Boolean? = null,
        val quantity: Int? = null,
        val label: String? = null,
        val possiblePoints: Int? = null,
        val catalogue: Boolean? = null,
        val pointOrFutureDiscountFound: Boolean? = null,
        val itemLineCode: String? = null,
        val discountFound: Boolean? = null,
        val neededQty: Int? = null,
        val unknownItem: Boolean? = null,
        val futureDiscount: String? = null,
        val prohibitedItem: Boolean? = null
    )
}
