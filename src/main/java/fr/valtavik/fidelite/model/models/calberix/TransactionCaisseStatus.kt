package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

/**
 * Sealed, so `when` can cover every status exhaustively; adding a variant forces each such `when`
 * to handle it.
 */
@Serializable
sealed class TransactionCaisseStatus {
    object Completed : TransactionCaisseStatus()
    object Expired : TransactionCaisseStatus()
    object Cancelled : TransactionCaisseStatus()
    object Auditing : TransactionCaisseStatus()
    object WaitingForOperator : TransactionCaisseStatus()
    object CancelledCompleted : TransactionCaisseStatus()
    object CaisseStatusSingletonB : TransactionCaisseStatus()
    /**
     * The only status carrying data: the raw status text, which may be null.
     */
    data class Unknown(val unknownStatus: String?) : TransactionCaisseStatus()
}
