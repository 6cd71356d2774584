/*
 * View holder for a MultiWebViewPage that keeps the typed proxy and returns it as the presenter,
 * so callers get the concrete page type.
 */
package composite

import androidx.fragment.app.Fragment
import app.ui.binding.PagerScreenBinding
import core.BasePriceViewModel
import core.HostActivity

class PagerWithActionBarHolder(override val proxy: MultiWebViewPage, activity: HostActivity, fragment: Fragment?, binding: PagerScreenBinding) : BasePriceViewModel<PagerScreenBinding>(proxy, activity, fragment, binding) {
    override fun getPresenter() = proxy
}
