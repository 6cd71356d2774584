// The type A zoom's uses of a store offer and of a promotion (ActionButtonCoroutine,
// OnTapActionCoroutine) under the names that they give their parts.
package app.offers

/** The mentor code that the type A zoom's store offer is clipped with: the one the user's business keeps. */
val OfferTypeAZoom.couponModel get() = (connectedState as cybetia.ConnectedState).userBusiness

/** Tracks the event [category] of [action] with [value] and [properties]. */
fun app.tracking.AnalyticsSink.discountValue(category: String, action: app.tracking.EventType, value: String, properties: List<Pair<String, String>>) =
    trackEvent(category, action, value, properties)
