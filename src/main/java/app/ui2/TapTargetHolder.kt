/*
 * Binds a ClickableInputVC proxy to a TextInputsBinding and adds nothing beyond the ViewBinder
 * base class.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.ui.binding.TextInputsBinding
import core.HostActivity
import core.ViewBinder

class TapTargetHolder(
    proxy: ClickableInputVC,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TextInputsBinding
) : ViewBinder<TextInputsBinding>(proxy, activity, fragment, binding)
