package app.ui2

import kotlinx.datetime.LocalDate as Birthdate

/**
 * Null and non-null dates are handled alike.
 */
class ActivityBinder(private val holder: CouponViewHolder) : (Birthdate?) -> Unit {
    override fun invoke(date: Birthdate?) {
        // The value has no effect on the view.
    }
}
