/*
 * Android view for PayDiffConfirmScreen on the payment-options binding. It differs from the base
 * price view only by striking through tapSimulate when it is built.
 */
package app.payment

import androidx.fragment.app.Fragment
import app.core.setStrikeThrough
import app.ui.binding.PaymentOptionsBinding
import screens.BasePriceViewModel
import screens.HostActivity

class TapSimulateView(
    override val proxy: PayDiffConfirmScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PaymentOptionsBinding
) : BasePriceViewModel<PaymentOptionsBinding>(
    proxy,
    activity,
    fragment,
    binding
) {
    init {
        setStrikeThrough(binding.tapSimulate, true)
    }

    override fun presenter() = proxy
}
