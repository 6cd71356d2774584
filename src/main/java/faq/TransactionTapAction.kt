/*
 * A tap action that launches `FaqTransactionReceiptItemsCoroutine` for its transaction on the
 * owner screen's scope.
 */
package faq

import app.core.BaseItem
import fr.valtavik.fidelite.model.models.transactions.Transaction

class TransactionTapAction(
    val owner: FaqContactTdcScreen2,
    val transaction: Transaction
) : () -> Unit {
    override fun invoke() {
        BaseItem.launch(owner, FaqTransactionReceiptItemsCoroutine(owner, transaction, null))
    }
}
