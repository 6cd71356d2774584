/*
 * Holds a CountdownBinding2 for a HighlightHoursDelegate and passes every argument unchanged to
 * ViewBinder, adding no behaviour.
 */
package app.screens.markers

import androidx.fragment.app.Fragment
import app.ui.binding.CountdownBinding2
import core.HostActivity
import core.ViewBinder

class HighlightHoursViewHolder(proxy: HighlightHoursDelegate, activity: HostActivity, host: Fragment?, binding: CountdownBinding2): ViewBinder<CountdownBinding2>(proxy, activity, host, binding)
