/*
 * Binds the see-more coupon layout and, once at construction, turns on strike-through for the
 * see-more text.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.CouponBinding4
import app.core.TextViewUtils

class SeeMoreViewHolder(proxy:OfferNewOfferViewFactory, activity:HostActivity, fragment: Fragment?, binding: CouponBinding4) : ViewBinder<CouponBinding4>(
    proxy,
    activity,
    fragment,
    binding
) {
    init {
        TextViewUtils.setStrikeThrough(binding.txtSeeMore, true)

    }
}
