/*
 * When invoked, launches a ClipButtonCoroutine5 on the discount screen, using the offer key, the
 * coupon key and an optional batch event.
 */
package app.offers

import app.offers4.BatchEvent
import framework.BaseItem

class LaunchOfferLambda (private val repository:DiscountOfferScreen, private val offerKey : String, private val couponKey : String, private val request:BatchEvent?) : () -> Unit {
    override fun invoke() {
        BaseItem.launch(repository, ClipButtonCoroutine5(repository, offerKey, couponKey, request))}
}
