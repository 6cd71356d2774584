package app.ui2

import core.ItemDelegate
import injection.sessionManager

class ToggleItem(label: String, onChecked: (Boolean) -> Unit) : PanelSection(0) {

    private val toggleState = SwitchVC(onChecked, 1)

    private val item = sessionManager.createToggle(
        toggleState.switchView, label
    ) {
        // A tap flips the stored state first and then copies it into the switch view, so the two
        // never disagree.
        toggleState.apply {
            checked = !checked
            switchView.isChecked = checked
        }
    }

    override val topNode: SwitchVC
        get() = toggleState

    override val content: ItemDelegate
        get() = item
}
