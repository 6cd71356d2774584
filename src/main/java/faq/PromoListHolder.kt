/*
 * Controller bound to a CardImageBinding for FaqContactVerifOfferScreen; it adds nothing beyond
 * BasePriceViewModel except typing the proxy.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.CardImageBinding
import app.checkout.BasePriceViewModel
import app.checkout.HostActivity

class PromoListHolder(
        override val proxy: FaqContactVerifOfferScreen,
        activity: HostActivity,
        fragment: Fragment?,
        binding: CardImageBinding
) : BasePriceViewModel<CardImageBinding>(proxy, activity, fragment, binding)
