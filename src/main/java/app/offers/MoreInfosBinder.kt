/*
 * View binder for the coupon dialog that strikes through the more-infos text on construction; the
 * rest is left to ViewBinder through the forwarded arguments.
 */
package app.offers

import androidx.fragment.app.Fragment
import components.HostActivity
import components.ViewBinder
import app.core.TextViewUtils
import app.ui.binding.CouponDialogBinding

internal class MoreInfosBinder(
    proxy: OfferTypeCItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CouponDialogBinding,
) : ViewBinder<CouponDialogBinding>(proxy, activity, fragment, binding) {
    init {
        TextViewUtils.setStrikeThrough(binding.txtMoreInfos, true)
    }
}
