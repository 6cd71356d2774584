/*
 * Copies a Boolean argument onto the eightCharsCheck checkbox of the holder's
 * PasswordConditionsBinding.
 */
package app.loginsignup

import app.ui.binding.PasswordConditionsBinding

class RememberMeToggle(
    private val holder: SetPasswordBinding
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val eightCharsCheck = it as Boolean
        val repeatCheck = eightCharsCheck
        (holder.binding as PasswordConditionsBinding).eightCharsCheck.isChecked = repeatCheck
    }
}
