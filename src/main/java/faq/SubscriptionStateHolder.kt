/*
 * Wraps one subscription transaction as a selectable list item, with a receipt view model as the
 * span and an item delegate as the content.
 */
package faq

import app.factory.ServicesKt
import app.fidelity.model.SubscriptionTransaction
import composite.MultiLayerSource
import transactions.ui.TransactionReceiptViewModel

class SubscriptionStateHolder(
    val subscriptionTransaction: SubscriptionTransaction,
    selectionUpdater: SelectionStateUpdater,
) : MultiLayerSource(1) {

    override fun getSpan() = mapper

    override fun getContent(): ItemDelegate {
        return holder
    }

    private val mapper = TransactionReceiptViewModel(
        transaction = subscriptionTransaction.transaction,
        onTap = BooleanCallbackAction(owner = this, callback = selectionUpdater)
    )

    /**
     * The delegate's selection callback sets this before notifying selectionUpdater, so it holds
     * the latest selection.
     */
    var isSelected = false

    private val holder = ServicesKt.componentFactory.createItemDelegate(
        contract = this,
        mapper.item,
        selectionCallback = {
            isSelected = it
            selectionUpdater(it)
        }
    )
}
