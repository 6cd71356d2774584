/*
 * A list item whose delegate is the TransactionSubtitle that sessionManager creates once from
 * label.
 */
package transactions.ui

import app.factory.sessionManager
import components.BaseItem

class TransactionSubtitleViewModel(
    label: String
) : BaseItem() {
    private val item: TransactionSubtitle = sessionManager.createTransactionSubtitle(label)

    override fun createDelegate() = item

}
