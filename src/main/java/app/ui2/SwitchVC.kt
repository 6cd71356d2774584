package app.ui2

import app.factory.ServicesV2

class SwitchVC(checkedInitial: Boolean = false, onCheckedChange: ((Boolean) -> Unit)? = null) : LayoutSection() {
    var checked = checkedInitial

    /**
     * The form that its callers write: the change callback, then [defaults], the mask of the
     * parameters left at their default (1: unchecked at first).
     */
    constructor(onCheckedChange: (Boolean) -> Unit, defaults: Int) : this(onCheckedChange = onCheckedChange)

    override fun getDelegate(): SwitchView = switchView
    val switchView: SwitchView = ServicesV2.sessionManager.createSwitchDelegate({
        // The local copy and the delegate are updated before the caller is notified.
        checked = it
        switchView.checked = it
        onCheckedChange?.invoke(it)
    }, checked)
}

/** What a switch's model asks of its view: its checked state. */
interface SwitchView : tech.skot.core.components.SKComponentVC {
    var checked: Boolean
}

/** The checked state under the name that the toggle item writes it by. */
var SwitchView.isChecked: Boolean
    get() = checked
    set(value) {
        checked = value
    }
