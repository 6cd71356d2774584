/*
 * Adapts the filters screen to BasePriceViewModel over a ServicesBinding, returning the same
 * screen object as its presenter so binder and screen share one presenter.
 */
package app.fidelity.stores

import app.ui.binding.ServicesBinding
import androidx.fragment.app.Fragment
import cs.BasePresenter
import screens.BasePriceViewModel
import screens.HostActivity

class StoreFiltersBinder(
  override val proxy: StoreFiltersScreen,
  activity: HostActivity,
  parent: Fragment?,
  binding: ServicesBinding
) : BasePriceViewModel<ServicesBinding>(proxy, activity, parent, binding) {

  override fun presenter(): BasePresenter {
    return proxy
  }
}
