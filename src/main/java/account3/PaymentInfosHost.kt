/*
 * View side of the profile form: binds the PersonalInfoBinding layout to the ProfileFormScreen
 * proxy inside the host activity or fragment, and returns that proxy as its screen proxy.
 */
package account3

import androidx.fragment.app.Fragment
import app.ui.binding.PersonalInfoBinding
import tech.skot.core.components.SKScreenView as BasePresenter
import screens.HostActivity
import tech.skot.core.components.SKComponentVC as ScreenProxy

class PaymentInfosHost(
    override val proxy: ProfileFormScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PersonalInfoBinding,
) : BasePresenter<PersonalInfoBinding>(proxy, activity, fragment, binding) {

    override fun screenProxy(): ScreenProxy = proxy
}
