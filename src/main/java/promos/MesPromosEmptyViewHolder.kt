/*
 * Holder tying a FidelityCardBinding to its MesPromosEmptyViewItem, the host activity and an
 * optional fragment that may be null.
 */
package promos

import androidx.fragment.app.Fragment
import core.HostActivity
import core.ViewBinder
import app.ui.binding.FidelityCardBinding

class MesPromosEmptyViewHolder(
    proxy: MesPromosEmptyViewItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FidelityCardBinding
) : ViewBinder<FidelityCardBinding>(proxy, activity, fragment, binding)
