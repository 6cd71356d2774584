/*
 * View model for the help layout: it ties OblaVioHelpProxy to the host activity, fragment and
 * binding, reports that it is not fullscreen, and returns the proxy as its presenter.
 */
package oblavio

import androidx.fragment.app.Fragment
import app.ui.binding.ScrollDetailBinding as OblaVioHelpScreenBinding
import app.checkout.BasePresenter
import app.checkout.BasePriceViewModel
import app.checkout.HostActivity

class OblaVioHelpView(
    override val proxy: OblaVioHelpProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: OblaVioHelpScreenBinding,
) : BasePriceViewModel<OblaVioHelpScreenBinding>(proxy, activity, fragment, binding) {

    override fun isFullscreen(): Boolean? = false
    override fun presenter(): BasePresenter = proxy
}
