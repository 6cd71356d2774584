/*
 * Serializable store settings holding one required flag, smartphonePosPaymentInactive, with no
 * default.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class ScanStoreConfig (
    val smartphonePosPaymentInactive: Boolean
)
