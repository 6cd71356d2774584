package app.sponsorship

import app.factory.sessionManager
import core.BaseItem

/**
 * Item whose content is a title item built by sessionManager from the given title.
 */
internal class WhereIsMyNumberContract(title: String) : BaseItem() {
    override val content = sessionManager.createTitleItem(title)

    override fun onDestroy() {
        super.onDestroy()
    }
}
