package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.CouponDetailBinding3
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView

/** The view of a coupon's zoom (CouponZoomDelegate). */
class CouponZoomHolder(
    proxy: CouponZoomDelegate,
    activity: SKActivity,
    fragment: Fragment?,
    binding: CouponDetailBinding3
) : SKComponentView<CouponDetailBinding3>(proxy, activity, fragment, binding)
