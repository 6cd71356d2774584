/*
 * Passes a CouponItem, host activity, optional fragment and CouponCardBinding2 card binding
 * straight to ViewBinder, adding no behavior of its own.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.ui.binding.CouponCardBinding2
import base.HostActivity
import base.ViewBinder

class FragmentBindingHolder(

    proxy: CouponItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CouponCardBinding2

) : ViewBinder<CouponCardBinding2>(proxy, activity, fragment, binding)
