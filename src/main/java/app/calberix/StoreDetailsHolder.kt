/*
 * Holds an AddCardBinding3 through the shared price view-model base and hands back its
 * StoreDetailsScreen as the presenter.
 */
package app.calberix

import androidx.fragment.app.Fragment
import app.ui.binding.AddCardBinding3
import cs.BasePresenter
import cs.BasePriceViewModel
import cs.HostActivity

class StoreDetailsHolder(
    override val proxy: StoreDetailsScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: AddCardBinding3,
) : BasePriceViewModel<AddCardBinding3>(proxy, activity, fragment, binding) {

    override fun getProxy(): BasePresenter = proxy
}
