/*
 * Binds a radio button layout to its radio button proxy, activity and optional fragment.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.ui.binding.RadioButtonBinding
import components.HostActivity
import components.ViewBinder

class RadioButtonBinder(
    proxy: RadioButtonVC,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RadioButtonBinding
) : ViewBinder<RadioButtonBinding>(proxy, activity, fragment, binding)
