package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

/**
 * Sealed, so `when` can cover every status exhaustively; adding a variant forces each such `when`
 * to handle it.
 */
@Serializable
sealed class TransactionCaisseStatus {
    object CaisseStatusSingletonH : TransactionCaisseStatus()
    object CaisseStatusSingletonE : TransactionCaisseStatus()
    object CaisseStatusSingletonD : TransactionCaisseStatus()
    object CaisseStatusSingletonF : TransactionCaisseStatus()
    object CaisseStatusSingletonA : TransactionCaisseStatus()
    object CaisseStatusSingletonC : TransactionCaisseStatus()
    object CaisseStatusSingletonB : TransactionCaisseStatus()
    /**
     * The only status carrying data: the raw status text, which may be null.
     */
    data class CaisseStatusUnknown(val unknownStatus: String?) : TransactionCaisseStatus()
}
