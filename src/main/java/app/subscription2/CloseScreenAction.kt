/*
 * Sends the store map view model to NavigationHelper.goBack whenever invoked.
 */
package app.subscription2

import core.NavigationHelper

class CloseScreenAction(
    private val presenter: StoreMapViewModel,
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.goBack(presenter)
    }
}
