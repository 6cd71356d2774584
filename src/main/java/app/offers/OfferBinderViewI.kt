package app.offers

import androidx.fragment.app.Fragment
import app.screen.HostActivity
import app.screen.ViewBinder
import app.ui.binding.CouponDetailBinding

/**
 * Binds the coupon detail layout for an OfferTypePView and shows its title.
 */
class OfferBinderViewI(
    proxy: OfferTypePView,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CouponDetailBinding
) : ViewBinder<CouponDetailBinding>(proxy, activity, fragment, binding) {

    /** Shows the offer's title. */
    fun setTitle(title: String?) {
        binding.txtTitle.text = title
    }
}
