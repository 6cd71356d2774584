/*
 * Describes a serializable end-of-trip reply as nested data classes, with every property nullable
 * and defaulting to null so that keys absent from the input decode to null instead of failing.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

/**
 * Pairs a status string with an optional content payload, and either one may be null.
 */
@Serializable
data class EndTripResponse(
    val content: Content? = null,
    val status: String? = null,
) {

    /**
     * Cost and discount totals are kept as strings, while item counts and points are integers, and
     * the coupon list may itself hold null entries.
     */
    @Serializable
    data class Content(
        val recoveryBarcode: String? = null,
        val lastName: String? = null,
        val partialAuditMinimumItemsToCheck: Int? = null,
        val endTripTrigger: String? = null,
        val prohibitedItemsNumber: Int? = null,
        val totalCostWithDiscount: String? = null,
        val canRescanEndOfTrip: Boolean? = null,
        val unknownItemNumber: Int? = null,
        val notScannedItems: Boolean? = null,
        val firstName: String? = null,
        val totalQuantity: Int? = null,
        val coupons: List<String?>? = null,
        val notifyScanmedia: Boolean? = null,
        val totalPoints: Int? = null,
        val preCashed: Boolean? = null,
        val totalDiscount: String? = null,
        val removedItemsNumber: Int? = null,
        val basketPaid: Boolean? = null,
        val totalCost: String? = null,
    )

}
