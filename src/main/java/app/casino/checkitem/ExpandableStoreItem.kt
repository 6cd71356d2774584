/*
 * Wraps a named icon row, built once at construction by the session manager, as a list item keyed
 * by its name and delegating to that row.
 */
package app.casino.checkitem

import base.BaseItem
import base.ItemDelegate
import tech.skot.core.view.SKSpan as DateValue
import design.DrawableRef
import app.calberix.ShowPaymentCardDialogAction
import java.util.ArrayList

class ExpandableStoreItem(private val name: String, description: ArrayList<DateValue>, private val onTap: ShowPaymentCardDialogAction, icon: DrawableRef, openIcon: DrawableRef) : BaseItem() {
    val row = app.factory.sessionManager.createNamedIconItem(name, description, onTap, icon, openIcon)
    /**
     * Two items with the same name give equal keys.
     */
    override fun key(): Any {
        return name
    }
    override fun createDelegate(): ItemDelegate {
        return row
    }

    override fun onRemove() {
        super.onRemove()
    }

}
