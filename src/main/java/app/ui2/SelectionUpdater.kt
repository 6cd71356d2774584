/*
 * Checks the switch button that matches the given style and unchecks the other two.
 */
package app.ui2

import app.ui.binding.RadioGroupBinding
import app.ui2.ButtonView.ButtonStyle

internal class SelectionUpdater(private val component: SwitchHolder) :
    (ButtonStyle?) -> Unit {

    /**
     * Each button is set on its own, so a null style, or one not listed here, leaves all three
     * unchecked.
     */
    override fun invoke(style: ButtonStyle?) {
        val binding = (component.binding as RadioGroupBinding)
        binding.leftButton.isChecked   = style is ButtonStyle.PrimaryStyle
        binding.middleButton.isChecked = style is ButtonStyle.SecondaryStyle
        binding.rightButton.isChecked  = style is ButtonStyle.TertiaryStyle
    }
}
