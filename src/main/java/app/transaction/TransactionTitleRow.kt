package app.transaction

import app.factory.ItemFactory
import app.ui.delegate.BaseItem
import app.ui.delegate.ItemDelegate

class TransactionTitleRow(title: String) : BaseItem() {

    /**
     * Created once per row, so getItem always returns the same title delegate.
     */
    private val item: TitleItemContract = ItemFactory.createTitleItem(title)

    override fun getItem(): ItemDelegate {
        return item
    }

    override fun release() {
        super.release()
    }
}
