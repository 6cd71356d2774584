/*
 * Serializable closed set of cash-register transaction states: seven fixed singleton cases plus
 * one case that carries free text.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
sealed class TransactionCaisseStatus {
    object CAISSE_STATUS_APPROVED : TransactionCaisseStatus()
    object CAISSE_STATUS_UNKNOWN : TransactionCaisseStatus()
    object CAISSE_STATUS_ABORTED : TransactionCaisseStatus()
    object CAISSE_STATUS_PROCESSING : TransactionCaisseStatus()
    object CAISSE_STATUS_WAITING_OPERATOR : TransactionCaisseStatus()
    object CAISSE_STATUS_TRANSFER : TransactionCaisseStatus()
    object CAISSE_ERROR : TransactionCaisseStatus()
    /**
     * The only case holding data, and its text is nullable, so callers must handle null.
     */
    data class CustomText(val resultText: String?) : TransactionCaisseStatus()
}
