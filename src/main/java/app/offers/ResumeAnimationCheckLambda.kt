/*
 * Calls handleTap on the zoom presenter again when it waits on a store, or shows with a pending
 * coupon; other states do nothing.
 */
package app.offers

import app.offers.OfferStateModel.OfferState

internal class ResumeAnimationCheckLambda(private val t : OfferZoomPresenter) : () -> Unit {
    override fun invoke() {
        t.state.let {
            when(it) {
                is OfferState.WaitStore -> {
                    t.handleTap()
                }
                is OfferState.ShowState -> if (t.pendingCoupon != null) {
                    t.handleTap()
                }
                else -> {}
            }
        }

    }

}
