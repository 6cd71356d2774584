package app.ui2

import androidx.fragment.app.Fragment
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.ArrowLabelBinding

/**
 * View holder pairing an ArrowFieldDelegate with its ArrowLabelBinding.
 */
class ActionItemHolder(
    proxy: ArrowFieldDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ArrowLabelBinding
) : ViewBinder<ArrowLabelBinding>(proxy, activity, fragment, binding)
