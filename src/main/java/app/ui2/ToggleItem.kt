/*
 * Wraps a SwitchVC in a toggle item from sessionManager. The toggle's tap callback flips checked
 * and copies the new state onto the switch view.
 */
package app.ui2

import core.ItemDelegate
import injection.sessionManager

class ToggleItem(label: String, onChecked: (Boolean) -> Unit) : PanelSection(0) {

    private val toggleState = SwitchVC(onChecked, 1)

    val item = sessionManager.createToggle(
        toggleState.switchView, label
    ) {
        toggleState.apply {
            checked = !checked
            switchView.checked = checked
        }
    }

    override fun createTopNode(): SwitchVC = toggleState

    val content: ItemDelegate
        get() = item

    override fun view() = content
}
