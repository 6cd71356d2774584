/*
 * Ties a bound not-available screen to its activity, optional fragment and DescriptionTitleBinding
 * through BasePriceViewModel. viewProxy returns the screen that created this holder.
 */
package app.catalog

import androidx.fragment.app.Fragment
import app.ui.binding.DescriptionTitleBinding
import core.BasePriceViewModel
import core.BasePresenter
import core.HostActivity

class CatalogsNotAvailableHolder(proxy: CatalogsNotAvailableScreen,
                                 activity: HostActivity,
                                 fragment: Fragment?,
                                 binding: DescriptionTitleBinding) :  BasePriceViewModel<DescriptionTitleBinding>(proxy, activity, fragment, binding) {
    override fun viewProxy(): BasePresenter { return screen }
    val screen = proxy
}
