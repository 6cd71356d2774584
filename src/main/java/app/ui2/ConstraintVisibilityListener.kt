package app.ui2

import app.ui.binding.SwitchBinding
import util.ViewUtils

internal class ConstraintVisibilityListener(private val component: ConstraintLayoutComponent) : (Boolean) -> Unit {

    /**
     * Passes the flag through: true shows rootLayout, false hides it.
     */
    override fun invoke(visible: Boolean) {
        ViewUtils.setVisible((component.binding as SwitchBinding).rootLayout, visible)
    }
}
