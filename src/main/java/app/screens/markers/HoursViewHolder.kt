/*
 * Holds a CountdownBinding for a HoursDelegate and passes every argument unchanged to ViewBinder,
 * adding no behaviour.
 */
package app.screens.markers

import androidx.fragment.app.Fragment
import app.ui.binding.CountdownBinding
import core.HostActivity
import core.ViewBinder

class HoursViewHolder(proxy: HoursDelegate, activity: HostActivity, host: Fragment?, binding: CountdownBinding) : ViewBinder<CountdownBinding>(proxy, activity, host, binding)
