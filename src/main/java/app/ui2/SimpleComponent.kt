package app.ui2

import androidx.fragment.app.Fragment
import app.ui.binding.LinearLayoutBinding
import core.HostActivity
import core.ViewBinder

/**
 * Binds SimpleVC to a LinearLayoutBinding and adds nothing to ViewBinder.
 */
class SimpleComponent(
    proxy: SimpleVC,
    activity: HostActivity,
    parent: Fragment?,
    binding: LinearLayoutBinding
) : ViewBinder<LinearLayoutBinding>(
    proxy,
    activity,
    parent,
    binding
)
