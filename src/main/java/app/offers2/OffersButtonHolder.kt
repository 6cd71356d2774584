/*
 * Holds the banner binding for NewOffersButton and passes every argument to ViewBinder unchanged.
 */
package app.offers2

import androidx.fragment.app.Fragment
import app.ui.binding.OffersBannerBinding
import cs.HostActivity
import cs.ViewBinder

class OffersButtonHolder(
    proxy: NewOffersButton,
    hostActivity: HostActivity,
    fragment: Fragment?,
    binding: OffersBannerBinding
) : ViewBinder<OffersBannerBinding>(proxy, hostActivity, fragment, binding)
