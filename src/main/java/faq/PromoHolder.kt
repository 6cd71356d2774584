/*
 * Controller bound to an OfferFilterBinding for FaqContactCustomScreen; it adds nothing beyond
 * BasePriceViewModel except typing the proxy.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.OfferFilterBinding
import app.checkout.BasePriceViewModel
import app.checkout.HostActivity

class PromoHolder(
        override val proxy: FaqContactCustomScreen,
        activity: HostActivity,
        fragment: Fragment?,
        binding: OfferFilterBinding
) : BasePriceViewModel<OfferFilterBinding>(proxy, activity, fragment, binding)
