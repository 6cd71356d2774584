/*
 * Holder that wraps a PopinDelegate and its DialogBoxBinding in a BasePriceViewModel, and exposes
 * that same delegate both as proxy and as presenter.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.ui.base.BasePresenter
import app.ui.base.BasePriceViewModel
import app.ui.base.HostActivity
import app.ui.binding.DialogBoxBinding

class ProxiedItemHolder(
    override val proxy: PopinDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: DialogBoxBinding
) : BasePriceViewModel<DialogBoxBinding>(proxy, activity, fragment, binding) {
    override val presenter: BasePresenter get() = proxy
}
