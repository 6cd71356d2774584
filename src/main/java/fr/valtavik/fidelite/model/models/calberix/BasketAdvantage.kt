package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys, yielding zero, false, empty
 * strings or lists.
 */
@Serializable
data class BasketAdvantage(
    val totalQuantity: Int = 0,
    val totalDiscount: String = "",
    val totalCostWithDiscount: String = "",
    val totalFutureDiscount: String = "",
    val totalCostWithVouchersToo: Double = 0.0,
    val isFallback: Boolean = false,
    val discountCodes: List<String> = emptyList(),
    val hasVoucher: Boolean = false,
    val discountedProducts: List<DiscountedProduct> = emptyList(),
    /** Whether the trip's basket holds an anti-waste basket, and whether a cashback awaits (the recap reads both). */
    val hasBasket: Boolean = false,
    val isPendingCashback: Boolean = false,
)
