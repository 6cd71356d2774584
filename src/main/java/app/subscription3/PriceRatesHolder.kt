/*
 * View holder for the price rates popin. Its presenter is the popin proxy it was built with.
 */
package app.subscription3

import androidx.fragment.app.Fragment
import app.presenter.BasePriceViewModel
import app.presenter.HostActivity
import app.ui.binding.SubscriptionBinding2

class PriceRatesHolder(
    override val proxy: SubscriptionPriceRatesPopin,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SubscriptionBinding2
) : BasePriceViewModel<SubscriptionBinding2>(proxy, activity, fragment, binding)  {

    override val presenter get() =
        proxy
}
