/*
 * Sets the checked state of digitCheck; owner.binding must be a PasswordConditionsBinding or the
 * cast throws.
 */
package app.loginsignup

import app.ui.binding.PasswordConditionsBinding

class CheckBoxVisibilitySetter(private val owner:SetPasswordBinding) :
    (Boolean)->Unit {
    override fun invoke(p1: Boolean) {
        (owner.binding as PasswordConditionsBinding).digitCheck.setChecked(p1)
    }
}
