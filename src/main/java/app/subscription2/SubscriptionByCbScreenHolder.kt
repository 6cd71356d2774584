/*
 * Binds the card-payment subscription screen to its payment layout and hands that screen to the
 * base class as its presenter through the proxy override.
 */
package app.subscription2

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.PaymentBinding3

class SubscriptionByCbScreenHolder(
    proxy: SubscriptionByCbScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PaymentBinding3,
) : BasePriceViewModel<PaymentBinding3>(
    proxy,
    activity,
    fragment,
    binding
) {
    private val screenProxy: SubscriptionByCbScreen = proxy

    override val proxy: BasePresenter
        get() = screenProxy
}
