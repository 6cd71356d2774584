package app.ui2

import app.factory.ServicesV2

class SwitchVC(checkedInitial: Boolean = false, onCheckedChange: ((Boolean) -> Unit)? = null) : LayoutSection() {
    private var checked = checkedInitial

    override fun getDelegate(): SwitchView = switchView
    private val switchView: SwitchView = ServicesV2.sessionManager.createSwitchDelegate({
        // The local copy and the delegate are updated before the caller is notified.
        checked = it
        switchView.checked = it
        onCheckedChange?.invoke(it)
    }, checked)
}
