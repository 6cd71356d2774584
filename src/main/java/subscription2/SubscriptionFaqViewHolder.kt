package subscription2

import androidx.fragment.app.Fragment
import app.ui.binding.FaqBinding4
import components.BasePresenter
import components.BasePriceViewModel
import components.HostActivity

/**
 * Holder for SubscriptionFaqScreen; its presenter is the screen that created it.
 */
class SubscriptionFaqViewHolder(
    override val proxy: SubscriptionFaqScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FaqBinding4
) : BasePriceViewModel<FaqBinding4>(
    proxy,
    activity,
    fragment,
    binding
) {
    override val presenter: BasePresenter
        get() = proxy
}
