/*
 * List item whose view content is a title item created by the session manager for the given title.
 */
package app.sponsorship

import app.factory.sessionManager
import core.BaseItem

internal class WhereIsMyNumberContract(title: String) : BaseItem() {
    val content = sessionManager.createTitleItem(title)

    override fun view() = content

    override fun onDestroy() {
        super.onDestroy()
    }
}
