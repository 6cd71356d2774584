package app.transaction

import app.factory.sessionManager
import app.ui.delegate.BaseItem
import app.ui.delegate.ItemDelegate

class TransactionTitleRow(title: String) : BaseItem() {

    /**
     * Created once per row, so viewProxy always returns the same title delegate.
     */
    private val item: ItemDelegate = sessionManager.createTitleItem(title)

    override fun viewProxy(): ItemDelegate {
        return item
    }

    override fun release() {
        super.release()
    }
}
