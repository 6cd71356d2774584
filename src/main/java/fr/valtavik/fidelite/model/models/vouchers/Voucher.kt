/*
 * Serializable voucher record with its validity window, optional use and cancellation times,
 * amount, nested conditions text and lifecycle status, keyed by an EAN string.
 */
package fr.valtavik.fidelite.model.models.vouchers

import kotlinx.datetime.Instant as Date
import kotlinx.serialization.Serializable

@Serializable
data class Voucher(
    val validDate: Date,
    val expireDate: Date,
    val useDate: Date? = null,
    val cancellationDate: Date? = null,
    val title: String? = null,
    val details: String? = null,
    val amount: Double,
    val conditions: Conditions,
    val status: Status,
    val ean: String
) {

    /**
     * Every field defaults to null, so absent keys still decode.
     */
    @Serializable
    data class Conditions(
        val conditions: String? = null,
        val conditionsCard: String? = null,
        val store: String? = null,
        val emissionStore: String? = null,
        val fullConditions: String? = null
    )

    // Status des coupons
    enum class Status {
        /**
         * Lowercase names are the serialized values by default.
         */
        emitted,
        canceled,
        used,
        expired
    }

}
