/*
 * Refreshes the presenter's screen through the navigation helper, then runs the presenter's close
 * callback.
 */
package subscription2

import framework.NavigationHelper

class RefreshAction(
    private val presenter: SubscriptionManagePresenter
) : () -> Unit {

    override fun invoke() {
        NavigationHelper.refreshScreen(presenter)
        presenter.onClose.invoke()
    }
}
