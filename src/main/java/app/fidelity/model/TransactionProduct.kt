/*
 * Describes one product of a transaction, keeping quantity and price as strings.
 */
package app.fidelity.model

data class TransactionProduct(
    val label: String,
    val quantity: String,
    val price: String,
    val selected: Boolean
)
