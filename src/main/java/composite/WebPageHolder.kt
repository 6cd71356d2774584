/*
 * View holder for a WebPage that exposes its typed proxy as the presenter.
 */
package composite

import androidx.fragment.app.Fragment
import app.ui.binding.LoaderWebViewBinding
import core.BasePriceViewModel
import core.HostActivity

class WebPageHolder(override val proxy: WebPage, activity: HostActivity, fragment: Fragment?, binding: LoaderWebViewBinding) : BasePriceViewModel<LoaderWebViewBinding>(proxy, activity, fragment, binding) {
    override val presenter get() = proxy
}
