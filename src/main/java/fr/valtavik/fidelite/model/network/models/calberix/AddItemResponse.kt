/*
 * Models a JSON reply decoded with kotlinx.serialization: a required status string, an optional
 * Content with totals, counts and flags, and inside it an optional Item. Data flows one way, from
 * the outer object to content and then to content.item, and no type here has behaviour or shared
 * state.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

/**
 * Status has no default, so a reply without it fails to decode, while a missing or null content
 * becomes null.
 */
@Serializable
data class AddItemResponse(
    val status: String,
    val content: Content? = null
) {

    /**
     * Every property defaults to null, so any subset of keys decodes; amounts arrive as strings
     * and counts as integers, and callers must handle each null.
     */
    @Serializable
    data class Content(
        val totalQuantity: Int? = null,
        val totalCost: String? = null,
        val totalCostWithDiscount: String? = null,
        val totalPoints: Int? = null,
        val totalDiscount: String? = null,
        val totalFutureDiscount: String? = null,
        val restrictedItemsNumber: Int? = null,
        val prohibitedItemsNumber: Int? = null,
        val totalTRD: String? = null,
        val itemDistinctNumber: Int? = null,
        val unknownItemDistinctNumber: Int? = null,
        val item: Item? = null,
        val discounted: Boolean? = null,
        val foodStamp: Boolean? = null,
        val barcode: String? = null,
        val itemLineCode: String? = null,
        val scannedBarcode: String? = null,
        val code: String? = null,
        val priceOfItemDto: Int? = null,
        val useCoupon: Boolean? = null,
        val numberOfUsedCoupon: Int? = null,
        val itemCoupon: Boolean? = null
    )

    /**
     * Like Content, every field is nullable with a null default; totalPriceAsLong is the only
     * Long, and every other numeric field is an Int.
     */
    @Serializable
    data class Item(
        val code: String? = null,
        val quantity: Int? = null,
        val label: String? = null,
        val price: String? = null,
        val totalPrice: String? = null,
        val totalPriceWithDiscount: String? = null,
        val totalPriceWithOutDepositPrice: String? = null,
        val description: String? = null,
        val points: Int? = null,
        val discount: String? = null,
        val futureDiscount: String? = null,
        val possiblePoints: Int? = null,
        val neededQty: Int? = null,
        val priceAsLong: Int? = null,
        val catalogue: Boolean? = null,
        val availableInfo: Boolean? = null,
        val unknownItem: Boolean? = null,
        val weighted: Boolean? = null,
        val underDepartment: String? = null,
        val prohibitedItem: Boolean? = null,
        val trCompliant: Boolean? = null,
        val discountFound: Boolean? = null,
        val possibleDiscountFound: Boolean? = null,
        val futureDiscountFound: Boolean? = null,
        val pointOrFutureDiscountFound: Boolean? = null,
        val displayChip: Boolean? = null,
        val totalPriceAsLong: Long? = null
    )
}
