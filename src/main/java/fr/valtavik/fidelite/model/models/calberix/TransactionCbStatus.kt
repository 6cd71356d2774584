package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
sealed class TransactionCbStatus {
    object CbStatusSingletonE : TransactionCbStatus()
    object CbStatusSingletonD : TransactionCbStatus()
    object CbStatusSingletonA : TransactionCbStatus()
    object CbStatusSingletonC : TransactionCbStatus()
    /**
     * The only variant carrying data: the raw status text, which may be null.
     */
    data class CbStatusError(val unknownStatus: String?) : TransactionCbStatus()
}
