package app.offers

import tech.skot.core.components.SKComponentVC

/** A coupon's zoom (CouponZoomDelegate): a view with no member of its own. */
interface OnFeatureChangeListener : SKComponentVC
