/*
 * Turns a Transaction into a receipt row by formatting its date, amount and savings and choosing
 * the name shown. sessionManager creates the TransactionReceipt that createDelegate returns.
 */
package transactions.ui

import app.deeplink.asCasinoPrice
import app.deeplink.capitalizeFirst
import app.deeplink.capitalizeWords
import app.factory.sessionManager
import components.BaseItem
import dateformat.DateFormatters
import fr.valtavik.fidelite.model.models.transactions.Transaction

class TransactionReceiptViewModel(
    transaction: Transaction,
    onTap: () -> Unit
) : BaseItem() {
    
    /**
     * Savings of 2.5 give a "+ " prefix and a true flag, savings of 0.0 give no prefix and false,
     * and negative savings give no prefix but true.
     */
    val item: TransactionReceipt = sessionManager.createTransactionReceipt(
        DateFormatters.getLongDayMonth().format(transaction.date).capitalizeFirst(),
        transaction.amount.asCasinoPrice(),
        transaction.amount > 0,
        if (transaction.storeCode.isEmpty()) {
            // An empty storeCode shows the transaction's label; otherwise the storeName is shown.
            transaction.label.lowercase().capitalizeWords()
        } else {
            transaction.storeName.lowercase().capitalizeWords()
        },
        onTap,
        "${if (transaction.savings > 0) "+ " else ""}${transaction.savings.asCasinoPrice()}",
        transaction.savings != 0.0
    )

    override fun createDelegate() = item
    
}
