/*
 * Copies a Boolean argument onto the repeatCheck checkbox of the holder's binding, which must be a
 * PasswordConditionsBinding.
 */
package app.loginsignup

import app.ui.binding.PasswordConditionsBinding

class AutoFillToggle(
    private val holder: SetPasswordBinding
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val specialCharCheck = it as Boolean
        val eightCharsCheck = specialCharCheck
        (holder.binding as PasswordConditionsBinding).repeatCheck.isChecked = eightCharsCheck
    }
}
