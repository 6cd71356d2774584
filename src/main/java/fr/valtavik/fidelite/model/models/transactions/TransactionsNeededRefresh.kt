/*
 * Declares a singleton exception with no message; every reference shares one instance.
 */
package fr.valtavik.fidelite.model.models.transactions

object TransactionsNeededRefresh : Exception() {
}
