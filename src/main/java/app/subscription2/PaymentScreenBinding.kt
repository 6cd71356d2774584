/*
 * Controller pairing a SubscriptionSelectPaymentScreen with its PaymentMethodsBinding; it hands
 * everything to BasePriceViewModel and returns that same screen from presenter().
 */
package app.subscription2

import androidx.fragment.app.Fragment
import app.ui.binding.PaymentMethodsBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import cs.BasePriceViewModel
import cs.HostActivity

class PaymentScreenBinding(
    override val proxy: SubscriptionSelectPaymentScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PaymentMethodsBinding,
) : BasePriceViewModel<PaymentMethodsBinding>(proxy, activity, fragment, binding) {

    override fun presenter(): BasePresenter<*> = proxy
}
