/*
 * Controller bound to a TicketListBinding for MultipleScreenProxy, created by its
 * createController; it adds nothing beyond BasePriceViewModel except typing the proxy.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.TicketListBinding
import app.checkout.BasePriceViewModel
import app.checkout.HostActivity

class ContactTdcMultipleHolder(
        override val proxy: MultipleScreenProxy,
        activity: HostActivity,
        fragment: Fragment?,
        binding: TicketListBinding
) : BasePriceViewModel<TicketListBinding>(proxy, activity, fragment, binding)
