/*
 * Single-tab screen that builds a header item and two text items from the account store. It hands
 * these items to a selection presenter, whose retry, reload and refresh callbacks each reload this
 * screen.
 */
package pelberia

import gs.ListItem
import gs.buildItems
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.dashboard.SingleTabGroup

class CalbeRixSelectionScreen : SingleTabGroup(1) {

    private val presenter: CalbeRixViewModel

    init {

        val actions = buildItems(
            analyticsTracker.headerItem(),
            ListItem.Text(text = accountStore.primaryLabel()),
            ListItem.Text(text = accountStore.secondaryLabel())
        )
        // The reload callback also calls presenter.onRetry. The lambda reads presenter only when
        // it runs, after init has assigned it.
        presenter = sessionManager.createSelectionScreen(
            lifecycle = this@CalbeRixSelectionScreen,
            retryListener = { reload() },
            reloadListener = { reload(); presenter.onRetry() },
            refreshListener = { reload() },
            actions = actions
        )
    }

    override fun getPresenter() = presenter
}
