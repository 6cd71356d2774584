/*
 * Is the view for a PromoSubscriptionItem over a card-overlay binding. The fragment may be null,
 * and all arguments go to BasePriceViewModel.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.CardOverlayBinding
import app.components.BasePriceViewModel
import app.components.HostActivity

class FaqInfoScreenView(
    override val proxy: PromoSubscriptionItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CardOverlayBinding,
) : BasePriceViewModel<CardOverlayBinding>(proxy, activity, fragment, binding)
