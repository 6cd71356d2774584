package app.ui2

import androidx.fragment.app.Fragment
import app.ui.binding.TopLeftLabelBinding
import core.HostActivity
import core.ViewBinder

/**
 * Binds SimpleVC to a TopLeftLabelBinding and adds nothing to ViewBinder.
 */
class SimpleComponent(
    proxy: SimpleVC,
    activity: HostActivity,
    parent: Fragment?,
    binding: TopLeftLabelBinding
) : ViewBinder<TopLeftLabelBinding>(
    proxy,
    activity,
    parent,
    binding
)
