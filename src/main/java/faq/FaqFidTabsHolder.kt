/*
 * View model for the tabs header binding; its presenter is the same FaqFidTabsScreen it was
 * created with.
 */
package faq

import androidx.fragment.app.Fragment
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import app.ui.binding.FideliteHeaderBinding

class FaqFidTabsHolder(
    override val proxy: FaqFidTabsScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FideliteHeaderBinding
) : BasePriceViewModel<FideliteHeaderBinding>(
    proxy, activity, fragment, binding
) {
    override fun presenter(): BasePresenter = proxy
}
