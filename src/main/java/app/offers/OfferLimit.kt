package app.offers

/** How far an offer of type J's uses have gone: the uses made and the most allowed. */
class OfferLimit(val used: Int, val maxLimit: Int)

/** The limit under the name that the type J offer's card takes it by. */
typealias ActionType = OfferLimit

/** The limit, as the small offer card shows "used/total". */
val OfferLimit.total get() = maxLimit
