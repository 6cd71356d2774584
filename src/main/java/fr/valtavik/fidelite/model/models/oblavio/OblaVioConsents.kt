/*
 * Serializable pair of required yes/no consents: receipt and voucher.
 */
package fr.valtavik.fidelite.model.models.oblavio

import kotlinx.serialization.Serializable

@Serializable
data class OblaVioConsents(
    val receipt: Boolean,
    val voucher: Boolean,
)
