/*
 * View holder for a SubscriptionScreen2 on SubscriptionBinding4; it keeps the proxy as delegate3
 * and returns it from presenter(), so the proxy serves as the base class's presenter.
 */
package subscription2

import androidx.fragment.app.Fragment
import app.components.BasePresenter
import app.components.BasePriceViewModel
import app.components.HostActivity
import app.ui.binding.SubscriptionBinding4

class SubscriptionHolder(
    proxy: SubscriptionScreen2,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SubscriptionBinding4
): BasePriceViewModel<SubscriptionBinding4>(proxy, activity, fragment, binding) {

    val delegate3: SubscriptionScreen2 = proxy

    override fun presenter(): BasePresenter = delegate3

}
