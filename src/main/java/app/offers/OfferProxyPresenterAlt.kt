/*
 * Binds a NewOfferScreen proxy to a CouponBinding through ViewBinder, adding no members of its
 * own.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.CouponBinding
import core.HostActivity
import core.ViewBinder

class OfferProxyPresenterAlt(
    proxy: NewOfferScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CouponBinding
) : ViewBinder<CouponBinding>(proxy, activity, fragment, binding) {

}
