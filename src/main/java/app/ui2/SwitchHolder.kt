/*
 * Binds a CasinoThreeButtonsSwitchVC proxy to a RadioGroupBinding, visible only inside this
 * module, with no behavior beyond ViewBinder.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.ui.binding.RadioGroupBinding
import core.HostActivity
import core.ViewBinder

internal class SwitchHolder(
    proxy: CasinoThreeButtonsSwitchVC,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RadioGroupBinding
) : ViewBinder<RadioGroupBinding>(proxy, activity, fragment, binding)
