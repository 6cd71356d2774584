/*
 * Header list item: keeps the title list and renders through a header delegate that sessionManager
 * builds from those same titles.
 */
package catalog

import adapter.BaseItem
import adapter.ItemDelegate
import tech.skot.core.view.SKSpan as DateValue
import di.sessionManager

class CatalogHeaderEntry(title: ArrayList<DateValue>) : BaseItem() {
    val titles: List<DateValue> = title
    val delegate: CatalogHeaderSpec = sessionManager.createCatalogHeader(title)

    override fun itemDelegate(): ItemDelegate = delegate

    override fun release() = super.release()
}
