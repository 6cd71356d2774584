package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
sealed class TransactionCbStatus {
    object Completed : TransactionCbStatus()
    object Expired : TransactionCbStatus()
    object Cancelled : TransactionCbStatus()
    object Auditing : TransactionCbStatus()
    /**
     * The only variant carrying data: the raw status text, which may be null.
     */
    data class Unknown(val unknownStatus: String?) : TransactionCbStatus()
}
