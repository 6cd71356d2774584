package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.OfferCardBinding
import app.view.HostActivity
import app.view.ViewBinder

/** View holder for [OfferTypeCdgsSmallItem]. */
internal class OfferAHolder(
    proxy: OfferTypeCdgsSmallItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: OfferCardBinding,
) :
    ViewBinder<OfferCardBinding>(proxy, activity, fragment, binding)
