/*
 * Gives the cancel popin its view holder: a BasePriceViewModel over CancelConfirmBinding that
 * keeps the concrete CancelPopinProxy as its proxy.
 */
package app.subscription

import androidx.fragment.app.Fragment
import app.ui.base.BasePriceViewModel
import app.ui.base.HostActivity
import app.ui.binding.CancelConfirmBinding

class CancelPopinViewHolder(
    override val proxy: CancelPopinProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CancelConfirmBinding
) : BasePriceViewModel<CancelConfirmBinding>(
    proxy,
    activity, fragment, binding
)
