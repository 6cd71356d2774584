/*
 * Binds the password-conditions layout to a SetPasswordScreen2 proxy through the generic
 * ViewBinder, adding nothing of its own.
 */
package app.loginsignup

import androidx.fragment.app.Fragment
import app.screen.HostActivity
import app.screen.ViewBinder
import app.ui.binding.PasswordConditionsBinding

class SetPasswordBinding(
    proxy: SetPasswordScreen2,
    activity: HostActivity,
    route: Fragment?,
    binding: PasswordConditionsBinding,
) : ViewBinder<PasswordConditionsBinding>(proxy, activity, route, binding)
