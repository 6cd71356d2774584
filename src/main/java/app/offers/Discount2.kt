package app.offers

/**
 * An offer's discount as shown on its pill: the unit ("%", "€") and the formatted amount.
 */
data class Discount2(val unit: String, val value: String) {
    val count: String get() = value
}

/** The discount under the name that the coupon zoom and the offer state item give it. */
typealias LoadingState = Discount2
