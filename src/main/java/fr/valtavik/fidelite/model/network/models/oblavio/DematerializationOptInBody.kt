/*
 * Serializable body holding two boolean opt-in flags, for receipts and vouchers.
 */
package fr.valtavik.fidelite.model.network.models.oblavio

import kotlinx.serialization.Serializable

@Serializable
data class DematerializationOptInBody(
    val receipt: Boolean,
    val voucher: Boolean,
)
