/*
 * Binds a subscription form view to the SubscriptionOptionsScreen it was built for, which the base
 * view model reaches through presenter().
 */
package faq

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.SubscriptionFormBinding

class ContactPromoHolder(
    override val proxy: SubscriptionOptionsScreen,
    hostActivity: HostActivity,
    hostFragment: Fragment?,
    binding: SubscriptionFormBinding
) : BasePriceViewModel<SubscriptionFormBinding>(proxy, hostActivity, hostFragment, binding) {

    override fun presenter(): BasePresenter {
        return proxy
    }
}
