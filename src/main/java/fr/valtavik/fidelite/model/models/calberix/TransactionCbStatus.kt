/*
 * Serializable closed set of card-payment outcomes: four fixed singletons and one failure case.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
sealed class TransactionCbStatus {
    object Accepted : TransactionCbStatus()
    object Timeout : TransactionCbStatus()
    object Declined : TransactionCbStatus()
    object Pending : TransactionCbStatus()
    /**
     * The failure case keeps a nullable status string.
     */
    data class Failed(val unknownStatus: String?) : TransactionCbStatus()
}
