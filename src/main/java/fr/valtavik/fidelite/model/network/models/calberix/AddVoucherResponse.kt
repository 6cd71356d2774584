/*
 * Kotlinx-serializable response holding a status string and, when present, a nested voucher
 * status.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class AddVoucherResponse(
    val status: String,
    val content: Content? = null,
) {
    @Serializable
    data class Content(
        val voucherStatus: String,
    )
}
