/*
 * Declares what the view must show for a finished trip: a payment icon, a recap, trip-end text and
 * a card color tier, on top of BaseView.
 */
package calberix

import design.ColorTier
import design.DrawableRef
import app.screen.BaseView

interface CalbeRixEvalContract : BaseView {
    fun showEndPaymentIcon(endPaymentIcon: DrawableRef)

    fun showRecap(param: RecapData)

    fun showTripEnd(tripEnd: String)

    fun showCardIcon(param: ColorTier)




    /**
     * Carries every value showRecap needs; only endPayment may be null.
     */
    data class RecapData(
        val endAmount: Double,
        val endPaymentIcon: DrawableRef,
        val endPayment: String?,
        val endDiscount: Double,
        val savingsIcon: DrawableRef,
        val savings: String
    )
}
