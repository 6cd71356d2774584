/*
 * Copies a Boolean argument onto the mixedCaseCheck checkbox of the holder's
 * PasswordConditionsBinding.
 */
package app.loginsignup

import app.ui.binding.PasswordConditionsBinding

class StayLoggedInToggle(
    private val holder: SetPasswordBinding
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val lowercaseCheck = it as Boolean
        val uppercaseCheck = lowercaseCheck
        (holder.binding as PasswordConditionsBinding).mixedCaseCheck.isChecked = uppercaseCheck
    }
}
