/*
 * Wraps a spanned label as a list item whose view comes from sessionManager.createLabelDelegate,
 * built together with the item.
 */
package app.sponsorship

import app.factory.sessionManager
import components.BaseItem
import tech.skot.core.view.SKSpan as DateValue
import java.util.ArrayList

class LabelSection(label: ArrayList<DateValue>) : BaseItem() {
    override val view = sessionManager.createLabelDelegate(label)

    override fun onDestroy() {

        super.onDestroy()
    }
}
