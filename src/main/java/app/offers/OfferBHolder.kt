package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.CouponValidationBinding
import app.view.HostActivity
import app.view.ViewBinder

/** View holder for [CodeEntryOffer]. */
class OfferBHolder(
    proxy: CodeEntryOffer,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CouponValidationBinding,
) :
    ViewBinder<CouponValidationBinding>(proxy, activity, fragment, binding)
