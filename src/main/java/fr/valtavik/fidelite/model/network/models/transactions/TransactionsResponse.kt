/*
 * Wraps a transaction list and a fid string; both default to empty when absent.
 */
package fr.valtavik.fidelite.model.network.models.transactions

import kotlinx.serialization.Serializable

@Serializable
data class TransactionsResponse (
    val transactions: List<Transaction> = emptyList(),
    val fid: String = ""
)
