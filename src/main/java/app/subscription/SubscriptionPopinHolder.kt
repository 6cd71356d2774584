/*
 * Binder for the subscription popin, built by PopinSubscriptionProxy.createPopinHolder; it narrows
 * presenter to that proxy, so callers reach its callbacks without a cast.
 */
package app.subscription

import androidx.fragment.app.Fragment
import app.ui.binding.SubscriptionDialogBinding
import component.BasePriceViewModel
import component.HostActivity

class SubscriptionPopinHolder(
    proxy: PopinSubscriptionProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SubscriptionDialogBinding
) : BasePriceViewModel<SubscriptionDialogBinding>(proxy, activity, fragment, binding) {
    override val presenter: PopinSubscriptionProxy = proxy
}
