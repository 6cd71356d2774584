// The app's classes under the names this package's callers give them.
package coupons

/** An offer's id and key, as the new offers screen clips it. */
typealias CouponKey = clip.OfferClip
