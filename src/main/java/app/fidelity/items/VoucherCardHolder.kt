/*
 * A ViewBinder that links a BaItemCardItem to its CouponCardBinding3, host activity and optional
 * fragment. It adds nothing to the base class.
 */
package app.fidelity.items

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.CouponCardBinding3

class VoucherCardHolder(
    proxy: BaItemCardItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CouponCardBinding3,
) : ViewBinder<CouponCardBinding3>(proxy, activity, fragment, binding)
