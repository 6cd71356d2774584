/*
 * A callback bound to a QuizNode that receives a store with its status.
 */
package app.offers

import app.navigation.StoreSelection

class OnCouponActionLambda(private val owner: QuizNode) : (StoreSelection.StoreWithStatus) -> Unit {

    override fun invoke(it: StoreSelection.StoreWithStatus) {
    }
}
