/*
 * Binds a dashboard legend item to its legend layout binding, adding nothing to the base view
 * binder.
 */
package app.dashboard2

import androidx.fragment.app.Fragment
import app.ui.binding.LegendBinding
import cs.HostActivity
import cs.ViewBinder

class SimpleGraphHolder(
    proxy: DashboardLegendItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LegendBinding,
) : ViewBinder<LegendBinding>(proxy, activity, fragment, binding) {
}
