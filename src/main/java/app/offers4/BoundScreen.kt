/*
 * Binds an OffersScreenProxy to a host activity, an optional fragment and a CardListBinding. The
 * proxy passed in is also returned as the presenter, so both properties give the same object.
 */
package app.offers4

import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.CardListBinding as BrdScreenBinding

class BoundScreen(
    override val proxy: OffersScreenProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: BrdScreenBinding
) : BasePriceViewModel<BrdScreenBinding>(proxy, activity, fragment, binding) {
    override val presenter: BasePresenter<*>
        get() = proxy
}
