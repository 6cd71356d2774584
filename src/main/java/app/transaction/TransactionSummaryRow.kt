/*
 * List item wrapping a title-value delegate that sessionManager builds once from the constructor
 * arguments and viewProxy returns.
 */
package app.transaction

import app.factory.sessionManager
import tech.skot.core.view.SKSpan as DateValue
import design.DrawableRef
import app.ui.delegate.BaseItem
import app.ui.delegate.ItemDelegate

class TransactionSummaryRow(
    title: ArrayList<DateValue>,
    value: ArrayList<DateValue>,
    cardIcon: DrawableRef?,
) : BaseItem() {

    /**
     * Built at construction, so every viewProxy call returns this same instance.
     */
    private val item: SummaryItemContract = sessionManager.createTitleValueItem(title, value, cardIcon)

    override fun viewProxy(): ItemDelegate {
        return item
    }

    override fun release() {
        super.release()
    }
}
