/*
 * A toggle item whose callback stores the new state in checked and then calls onToggle; delegate()
 * hands the toggle out.
 */
package faq

import app.base.ItemDelegate
import app.factory.sessionManager
import app.brirorix.cardselect.TabPagerAdapter

class ToggleRow(label: String, private val onToggle: () -> Unit) : TabPagerAdapter(2) {

    val toggle = sessionManager.createToggle(label) { toggleChecked ->
        checked = toggleChecked
        onToggle.invoke()
    }

    var checked: Boolean = false

    override fun delegate(): ItemDelegate {
        return toggle
    }
}
