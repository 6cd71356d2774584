/*
 * Sets the radio button root's checked state to each received boolean.
 */
package app.ui2

class CheckboxBinder(
    private val checkboxView: RadioButtonBinder
) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) = with(checkboxView.binding) {
        root.isChecked = booleanValue
    }
}
