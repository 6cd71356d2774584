/*
 * Pairs a subscription's transaction with its article count.
 */
package app.fidelity.model

import fr.valtavik.fidelite.model.models.transactions.Transaction

data class SubscriptionTransaction(
    val transaction: Transaction,
    val nbOfArticles: Int
)
