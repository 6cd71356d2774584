package app.offers

import androidx.fragment.app.Fragment
import app.screen.HostActivity
import app.screen.ViewBinder
import app.ui.binding.CouponDetailBinding

/**
 * Binds the coupon detail layout for an OfferTypePView; adds nothing to ViewBinder.
 */
class OfferBinderViewI(
    proxy: OfferTypePView,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CouponDetailBinding
) : ViewBinder<CouponDetailBinding>(proxy, activity, fragment, binding)
