/*
 * Holds a LoginScreen2's LoginBinding. Its presenter getter always returns the screen it was built
 * with.
 */
package app.loginsignup

import androidx.fragment.app.Fragment
import tech.skot.view.extensions.setStrikeThrough
import app.ui.binding.LoginBinding
import screen.BasePresenter
import screen.BasePriceViewModel
import screen.HostActivity

class LoginScreenHolder(
    val loginScreen: LoginScreen2,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LoginBinding
) : BasePriceViewModel<LoginBinding>(loginScreen, activity, fragment, binding) {

    override val presenter: BasePresenter get() = loginScreen

    /**
     * Each new holder strikes through the forgotten-password text.
     */
    init {
        binding.tvPasswordForgotten.setStrikeThrough(true)
    }
}
