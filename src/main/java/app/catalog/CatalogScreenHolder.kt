/*
 * Ties a bound catalog screen to its activity, optional fragment and binding through
 * BasePriceViewModel. viewProxy returns the CatalogScreen, whose bindScreen adds child views and
 * an observer to this holder.
 */
package app.catalog

import androidx.fragment.app.Fragment
import app.ui.binding.CatalogsScreenBinding
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity

class CatalogScreenHolder(proxy: CatalogScreen,
                          activity: HostActivity,
                          fragment: Fragment?,
                          binding: CatalogsScreenBinding) :  BasePriceViewModel<CatalogsScreenBinding>(proxy, activity, fragment, binding) {
    override fun viewProxy(): BasePresenter { return screen }
    val screen = proxy
}
