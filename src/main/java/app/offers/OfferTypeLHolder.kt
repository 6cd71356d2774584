/*
 * View model for the offers-list binding that passes its proxy, host activity, optional fragment
 * and binding to BasePriceViewModel unchanged.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.OffersListBinding
import app.view.BasePriceViewModel
import app.view.HostActivity

class OfferTypeLHolder(
    override val proxy: OffersListView,
    activity: HostActivity,
    fragment: Fragment?,
    binding: OffersListBinding
): BasePriceViewModel<OffersListBinding>(proxy, activity, fragment, binding) {
}
