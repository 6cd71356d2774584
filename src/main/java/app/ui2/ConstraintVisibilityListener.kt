package app.ui2

import app.ui.binding.SwitchBinding
import app.widget.ViewUtils

internal class ConstraintVisibilityListener(private val component: ConstraintLayoutComponent) : (Boolean) -> Unit {

    /**
     * Passes the flag through: true shows the root layout, false hides it.
     */
    override fun invoke(visible: Boolean) {
        ViewUtils.setVisible((component.binding as SwitchBinding).root, visible)
    }
}
