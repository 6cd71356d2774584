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

/** The switch's view (the material switch), under the name that its model gives it. */
typealias SwitchView = SwitchItem

/** The checked state, under the name that the switch's model and the toggle item write it by. */
var SwitchView.checked: Boolean
    get() = checkedLD.value
    set(value) = setChecked(value)
