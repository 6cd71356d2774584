/*
 * Uses a SplashViewModel as both the proxy and the presenter of a Lottie-bound price view model,
 * handing the activity, optional fragment and binding to the base class.
 */
package app.dashboard

import androidx.fragment.app.Fragment
import app.ui.base.BasePresenter
import app.ui.base.BasePriceViewModel
import app.ui.base.HostActivity
import app.ui.binding.LottieBinding

class ProxyFragmentModel(
    override val proxy: SplashViewModel,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LottieBinding,
) : BasePriceViewModel<LottieBinding>(proxy, activity, fragment, binding) {
    override val presenter: BasePresenter
        get() = proxy
}
