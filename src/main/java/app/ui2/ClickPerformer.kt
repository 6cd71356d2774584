/*
 * Programmatically clicks the switch's left button for each tapEvent value it receives.
 */
package app.ui2

import app.ui.binding.RadioGroupBinding

internal class ClickPerformer(private val component: SwitchHolder) :
    (Unit) -> Unit {

    override fun invoke(click: Unit) {
        (component.binding as RadioGroupBinding).leftButton.performClick()
    }
}
