/*
 * Models a serialized response with a required status string and an optional content payload that
 * is null when the key is absent.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class StartTripResponse(
    val status: String,
    val content: Content? = null,
) {

    /**
     * Every field defaults to null, so a payload that omits any key still deserializes, and
     * callers must null-check each value.
     */
    @Serializable
    data class Content(
        val firstName: String? = null,
        val lastName: String? = null,
        val notifyScanmedia: Boolean? = null,
        val couponName: String? = null,
        val numberOfNeverViewedCoupons: Int? = null,
        val maxNumberOfWaitingItems: Int? = null,
        val sessionId: String? = null,
        val showNFCMsg: Int? = null,
        val loyaltyBalance: String? = null,
        val recoveryBarcode: String? = null,
        val configuration: ScanStoreConfigResponse.Configuration? = null,
    )
}
