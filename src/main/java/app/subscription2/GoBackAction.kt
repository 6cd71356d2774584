/*
 * Sends the subscription screen to NavigationHelper.goBack whenever invoked.
 */
package app.subscription2

import core.NavigationHelper

class GoBackAction(
    private val presenter: SubscriptionByCbScreen2,
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.goBack(presenter)
    }
}
