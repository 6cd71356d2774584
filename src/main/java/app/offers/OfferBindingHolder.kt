/*
 * Binds a CouponClipBinding to a ZoomCouponItem, adding nothing beyond the ViewBinder base.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.core.HostActivity
import app.core.ViewBinder
import app.ui.binding.CouponClipBinding

class OfferBindingHolder(
    proxy: ZoomCouponItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CouponClipBinding
) : ViewBinder<CouponClipBinding>(proxy, activity, fragment, binding)
