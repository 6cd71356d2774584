/*
 * Controller bound to a ContinueListBinding for FaqPromoProductsScreen; it adds nothing beyond
 * BasePriceViewModel except typing the proxy.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.ContinueListBinding
import app.checkout.BasePriceViewModel
import app.checkout.HostActivity

class PromoDetailHolder(
        override val proxy: FaqPromoProductsScreen,
        activity: HostActivity,
        fragment: Fragment?,
        binding: ContinueListBinding
) : BasePriceViewModel<ContinueListBinding>(proxy, activity, fragment, binding)
