/*
 * Holds a screen proxy's binding with its activity and fragment for the base holder, and reports
 * that same proxy as its screen.
 */
package calberix

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.HostActivity
import app.base.ViewBindingHolder
import app.ui.binding.ScreenProxyBinding

class ProxyScreenHolder(
    override val proxy: ScreenProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ScreenProxyBinding
) : ViewBindingHolder<ScreenProxyBinding>(proxy, activity, fragment, binding) {

    override fun getScreen(): BasePresenter = proxy
}
