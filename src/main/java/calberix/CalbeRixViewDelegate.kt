/*
 * Binds the payment summary layout to a screen, passing that screen as both the proxy and the
 * presenter.
 */
package calberix

import androidx.fragment.app.Fragment

import app.ui.binding.PaymentSummaryBinding

class CalbeRixViewDelegate(
    override val proxy: PaymentModeScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PaymentSummaryBinding
) : BasePriceViewModel<PaymentSummaryBinding>(proxy, activity, fragment, binding) {

    override fun getPresenter() = proxy
}
