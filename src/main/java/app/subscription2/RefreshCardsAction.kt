/*
 * When invoked, hands the payment options presenter to NavigationHelper.navigate.
 */
package app.subscription2

import app.base.NavigationHelper

class RefreshCardsAction(private val model: PaymentOptionsPresenter) : Function0<Unit> {

    override fun invoke() {
        NavigationHelper.navigate(model)
    }
}
