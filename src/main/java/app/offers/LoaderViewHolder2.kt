/*
 * Binds a NewOfferItem proxy to a CouponBinding3 layout, passing all four arguments unchanged to
 * ViewBinder.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.CouponBinding3

class LoaderViewHolder2(proxy:NewOfferItem, activity:HostActivity, fragment: Fragment?,binding: CouponBinding3) : ViewBinder<CouponBinding3>(
    proxy,
    activity,
    fragment,
    binding
)
