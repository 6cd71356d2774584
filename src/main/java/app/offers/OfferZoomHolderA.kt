package app.offers

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.CouponBinding2 as ZoomSectionBinding

/**
 * Typed ViewBinder for ZoomSectionBinding with an OfferTypeLView proxy. It adds no behaviour.
 */
class OfferZoomHolderA(
    proxy: OfferTypeLView,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ZoomSectionBinding
) : ViewBinder<ZoomSectionBinding>(
    proxy,
    activity,
    fragment,
    binding
)
