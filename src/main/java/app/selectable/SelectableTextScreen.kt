/*
 * A list item whose delegate, returned by g, is a SettingsToggle made once by sessionManager from
 * the text and the click callback.
 */
package app.selectable

import cs.BaseItem
import cs.ItemDelegate
import app.factory.sessionManager

class SelectableTextScreen(textInitial: String, onClick: (() -> Unit)?) : BaseItem() {
    private val text: SettingsToggle = sessionManager.getTextItem(textInitial, false, onClick)
    override fun g(): ItemDelegate = text

    override fun release() {
        super.release()
    }
}
