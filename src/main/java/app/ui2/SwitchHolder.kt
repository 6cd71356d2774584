package app.ui2

import androidx.fragment.app.Fragment
import app.ui.binding.RadioGroupBinding
import core.HostActivity
import core.ViewBinder

/**
 * Pairs a ThreeButtonsSwitchVC with its RadioGroupBinding and adds no behaviour.
 */
class SwitchHolder(
    proxy: ThreeButtonsSwitchVC,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RadioGroupBinding
) : ViewBinder<RadioGroupBinding>(proxy, activity, fragment, binding)
