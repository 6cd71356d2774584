/*
 * Android view for AddCbConfirmScreen2 on the associate-card binding. All behaviour comes from
 * BasePriceViewModel, and the presenter is the proxy itself.
 */
package app.payment

import androidx.fragment.app.Fragment
import app.ui.binding.AssociateCardBinding
import screens.BasePriceViewModel
import screens.HostActivity

class PaymentScreenView(
    override val proxy: AddCbConfirmScreen2,
    activity: HostActivity,
    fragment: Fragment?,
    binding: AssociateCardBinding
) : BasePriceViewModel<AssociateCardBinding>(
    proxy,
    activity,
    fragment,
    binding
) {
    override fun presenter() = proxy
}
