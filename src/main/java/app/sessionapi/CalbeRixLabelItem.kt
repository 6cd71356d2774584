/*
 * List entry holding a header label and a top margin in dp. It builds its header delegate from
 * them once, during construction.
 */
package app.sessionapi

import app.factory.sessionManager
import cs.BaseItem
import cs.ItemDelegate
import gs.DpDimen

class CalbeRixLabelItem(private val label: String, topMargin: Int) : BaseItem() {
    fun getLabel(): String {
        return this.label
    }

    private val item = sessionManager.createHeaderItem(this.label, DpDimen(topMargin))

    override fun getViewItem(): ItemDelegate {
        return this.item
    }

    override fun reset() {
        super.reset()
    }
}
