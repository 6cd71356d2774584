/*
 * A list item whose presenter is a labelled toggle, made once from the label, initial state and
 * listener wrapped in BooleanForwarder2.
 */
package faq

import di.sessionManager
import items.ListItem

class LabelledButtonScreen(label: String, listener: ToggleListener?, initialChecked: Boolean) : ListItem(2) {

    private val toggle = sessionManager.labelledButtonPresenter(label, BooleanForwarder2(this, listener), initialChecked)

    override fun getPresenter() = toggle
}
