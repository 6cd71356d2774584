/*
 * Shows the switch's root when visible is true and hides it otherwise, passing the flag unchanged.
 */
package app.ui2

import app.ui.binding.RadioGroupBinding
import app.widget.ViewUtils

internal class RootHiddenListener2(private val component: SwitchHolder) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        ViewUtils.setVisible((component.binding as RadioGroupBinding).root, visible)
    }
}
