/*
 * Ties a PasswordValidationBinding to its DeleteAccountFormPresenter and reports that presenter as
 * its own. The presenter fills the items list in createView.
 */
package account

import androidx.fragment.app.Fragment
import app.ui.binding.PasswordValidationBinding
import components.BasePresenter
import components.HostActivity
import components.ViewBinder

class DeleteAccountFormView(
    override val proxy: DeleteAccountFormPresenter,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PasswordValidationBinding
) : ViewBinder<PasswordValidationBinding>(proxy, activity, fragment, binding) {

    override fun getPresenter(): BasePresenter {
        return proxy
    }
}
