package subscription2

import androidx.fragment.app.Fragment
import app.ui.binding.FaqBinding4
import components.BasePresenter
import components.BasePriceViewModel
import components.HostActivity

/**
 * Holder for SubscriptionFaqScreen; presenter() returns the screen that created it.
 */
class SubscriptionFaqViewHolder(
    val proxy: SubscriptionFaqScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FaqBinding4
) : BasePriceViewModel<FaqBinding4>(
    proxy,
    activity,
    fragment,
    binding
) {
    override fun presenter(): BasePresenter {
        return proxy
    }
}
