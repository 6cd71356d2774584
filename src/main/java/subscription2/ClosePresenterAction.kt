/*
 * Wraps a manage-subscription presenter as a no-argument function that closes it.
 */
package subscription2

import components.NavigationHelper

class ClosePresenterAction(val presenter: SubscriptionManagePresenter) : () -> Unit {

    override fun invoke() {
        NavigationHelper.close(presenter)
    }

}
