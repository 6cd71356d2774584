// The app's classes of the knot under the names this package's callers give them.
package availability

/** An offer's availability banner: whether the offer is still to come, and its start label. */
typealias OfferAvailability = app.banner.CouponBanner

val OfferAvailability.isUpcoming get() = showBanner
val OfferAvailability.startLabel get() = text
