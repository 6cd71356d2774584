/*
 * Binds a SubscriptionInStoreScreen to its SubscriptionBinding views. The screen is passed to
 * BasePriceViewModel as the proxy and is also exposed as the presenter.
 */
package app.subscription2

import androidx.fragment.app.Fragment
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.SubscriptionBinding

class SubscriptionInStoreBinder(
    override val proxy: SubscriptionInStoreScreen,
    baseActivity: HostActivity,
    fragment: Fragment?,
    binding: SubscriptionBinding,
) : BasePriceViewModel<SubscriptionBinding>(proxy, baseActivity, fragment, binding) {

    override val presenter get() = proxy

}
