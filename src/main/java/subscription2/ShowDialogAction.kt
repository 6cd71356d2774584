/*
 * Shows a cancel popup built from the presenter's session, subscription id, amount and end date,
 * whose callback refreshes and then closes the presenter.
 */
package subscription2

import app.subscription.PopinSubscriptionCancel

class ShowDialogAction(
    private val presenter: SubscriptionManagePresenter
) : () -> Unit {

    override fun invoke() {
        val dialog = PopinSubscriptionCancel(
            presenter.connectedState,
            presenter.subscriptionManageInfo.subscriptionId,
            presenter.amount,
            presenter.endDate,
            RefreshAction(presenter)
        )
        presenter.dialogHost.show(dialog, true)
    }
}
