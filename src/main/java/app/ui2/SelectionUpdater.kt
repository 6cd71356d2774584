package app.ui2

import app.ui.binding.RadioGroupBinding

internal class SelectionUpdater(private val component: SwitchHolder) :
    (ButtonStyle?) -> Unit {

    /**
     * At most one button ends up checked. A null style unchecks all three.
     */
    override fun invoke(style: ButtonStyle?) {
        val binding = (component.binding as RadioGroupBinding)
        binding.leftButton.isChecked   = style == ButtonStyle.PrimaryStyle
        binding.middleButton.isChecked = style == ButtonStyle.SecondaryStyle
        binding.rightButton.isChecked  = style == ButtonStyle.TertiaryStyle
    }
}
