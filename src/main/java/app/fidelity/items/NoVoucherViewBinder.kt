/*
 * A ViewBinder that links a NoVoucherItem to its LinearLayoutBinding, host activity and optional
 * fragment. It adds nothing to the base class.
 */
package app.fidelity.items

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.LinearLayoutBinding

class NoVoucherViewBinder(
    proxy: NoVoucherItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LinearLayoutBinding,
) : ViewBinder<LinearLayoutBinding>(proxy, activity, fragment, binding)
