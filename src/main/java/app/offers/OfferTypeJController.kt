/*
 * View binder for the card button layout that also exposes its proxy as the presenter. The base
 * class and callers therefore reach the same OfferTypeLZoomWaitStoreHolder the binder was built
 * with.
 */
package app.offers

import androidx.fragment.app.Fragment
import components.BasePresenter
import components.BasePriceViewModel
import components.HostActivity
import app.ui.binding.CardButtonBinding as GoButtonCardBinding

class OfferTypeJController(
    override val proxy: OfferTypeLZoomWaitStoreHolder,
    activity: HostActivity,
    fragment: Fragment?,
    binding: GoButtonCardBinding
) : BasePriceViewModel<GoButtonCardBinding>(proxy, activity, fragment, binding) {

    override val presenter: BasePresenter
        get() = proxy
}
