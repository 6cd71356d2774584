/*
 * Wraps an offer-labels section in a layout section. A state of 1 selects the enabled style, and
 * any other value selects the disabled style.
 */
package app.offers

import app.factory.accountStore
import app.factory.sessionManager
import app.ui2.LayoutSection
import framework.ItemDelegate
import tech.skot.core.view.SKSpan as DateValue

class OfferLabelsModel(title : ArrayList<DateValue>, label : ArrayList<DateValue>, bottomLeftLabel : ArrayList<DateValue>, list : ArrayList<DateValue>?, discount : Discount2?,
                       state : Int) : LayoutSection(2) {
    /**
     * The factory takes its arguments in a different order from this constructor, with the
     * bottom-left label first and the title last.
     */
    private val section = sessionManager.createOfferLabels(bottomLeftLabel, list, discount, if (state == 1) accountStore.enabledStyle() else accountStore.disabledStyle(), label, title)
    override fun view(): ItemDelegate = section
}
