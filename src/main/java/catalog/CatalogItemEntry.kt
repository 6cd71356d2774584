package catalog

import adapter.BaseItem
import adapter.ItemDelegate
import transaction.TransactionItemDelegate
import di.sessionManager

/** Wraps either a catalog item delegate (kind 0) or a transaction item delegate (kind 1). */
class CatalogItemEntry : BaseItem {
    /**
     * 0 is set by the catalog constructor and 1 by the transaction one; itemDelegate casts content
     * by it.
     */
    val kind: Int
    val content: ItemDelegate

    /** A catalog item. */
    constructor(title: String, image: String, subtitle: String?, tap: () -> Unit) {
        kind = 0
        content = sessionManager.createCatalogItem(image, title, subtitle, tap)
    }

    /** A transaction item. */
    constructor(label: String) {
        kind = 1
        content = sessionManager.createTransactionItem(label)
    }

    /**
     * The cast fails if content does not match kind, so both must stay paired.
     */
    override fun itemDelegate(): ItemDelegate = when (kind) {
        0 -> content as CatalogItemSpec
        else -> content as TransactionItemDelegate
    }

    override fun release() = when (kind) {
        0 -> super.release()
        else -> super.release()
    }
}
