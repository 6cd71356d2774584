/*
 * Wraps a TabScreenModel in a view holder and uses that same model as its presenter.
 */
package app.tabbar

import androidx.fragment.app.Fragment
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import app.ui.binding.TabScreenBinding

class TabScreenViewHolder(
        proxy: TabScreenModel,
        activity: HostActivity,
        fragment: Fragment?,
        binding: TabScreenBinding
) : BasePriceViewModel<TabScreenBinding>(proxy, activity, fragment, binding) {

    val model = proxy

    override val presenter: BasePresenter get() = model
}
