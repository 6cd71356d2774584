/*
 * Binds a ConstraintLayoutVC to a SwitchBinding and adds nothing beyond ViewBinder's own behavior.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.ui.binding.SwitchBinding
import core.HostActivity
import core.ViewBinder

class ConstraintLayoutComponent(
    proxy: ConstraintLayoutVC,
    activity: HostActivity,
    parent: Fragment?,
    binding: SwitchBinding
) : ViewBinder<SwitchBinding>(
    proxy,
    activity,
    parent,
    binding
)
