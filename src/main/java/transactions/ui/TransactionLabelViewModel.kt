/*
 * A list item whose delegate is the TransactionLabel that sessionManager creates once from label.
 */
package transactions.ui

import app.factory.sessionManager
import components.BaseItem

class TransactionLabelViewModel(
    label: String
) : BaseItem() {
    private val item: TransactionLabel = sessionManager.createTransactionLabel(label)

    override fun createDelegate() = item

}
