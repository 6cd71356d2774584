package app.offers

import androidx.fragment.app.Fragment
import app.delegates.HostActivity
import app.delegates.ViewBinder
import app.ui.binding.CouponDetailBinding2

/**
 * A view holder for a style 2 coupon detail UI.
 *
 * This class manages the views within a [CouponDetailBinding2] layout.
 *
 * @param proxy The base instance.
 * @param activity The host activity.
 * @param fragment The host fragment, if any.
 * @param binding The view binding for the associated layout.
 */
class BrdOfferHolder(
    proxy: CouponOffer,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CouponDetailBinding2,
) : ViewBinder<CouponDetailBinding2>(proxy, activity, fragment, binding)
