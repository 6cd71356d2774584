/*
 * Binds a PromosScreenDelegate to an OffersListBinding2 through BasePriceViewModel, and returns
 * that same delegate as a BasePresenter from proxy().
 */
package app.offers4

import androidx.fragment.app.Fragment
import app.ui.binding.OffersListBinding2
import components.BasePresenter
import components.BasePriceViewModel
import components.HostActivity

class OffersScreenBinder(override val proxy: PromosScreenDelegate,
						 activity: HostActivity,
						 fragment: Fragment?,
						 binding: OffersListBinding2
): BasePriceViewModel<OffersListBinding2>(proxy, activity, fragment, binding) {
	fun proxy(): BasePresenter {
		return proxy
	}
}
