/*
 * Groups transaction lists under string keys, alongside an fid and a cagnotteAmount value.
 */
package fr.valtavik.fidelite.model.models.transactions

import kotlinx.serialization.Serializable

@Serializable
data class Transactions(
    val transactions: Map<String, MutableList<Transaction>>,
    val fid: String,
    val cagnotteAmount: Double,
)
