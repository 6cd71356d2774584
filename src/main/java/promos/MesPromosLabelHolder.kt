/*
 * Holder tying a LabelBinding to a PromosHeaderScreen proxy, the host activity and an optional
 * fragment.
 */
package promos

import androidx.fragment.app.Fragment
import core.HostActivity
import core.ViewBinder
import app.ui.binding.LabelBinding

class MesPromosLabelHolder(
    proxy : PromosHeaderScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LabelBinding
) : ViewBinder<LabelBinding>(proxy, activity, fragment, binding)
