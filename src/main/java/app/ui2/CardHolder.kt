/*
 * Binds a FieldVC proxy to a LabeledIconRowBinding and adds nothing beyond the ViewBinder base it
 * forwards to.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.ui.binding.LabeledIconRowBinding
import core.HostActivity
import core.ViewBinder

class CardHolder(
    proxy: FieldVC,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LabeledIconRowBinding
) : ViewBinder<LabeledIconRowBinding>(proxy, activity, fragment, binding)
