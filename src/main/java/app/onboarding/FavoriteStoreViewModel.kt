/*
 * Wires the favourite-store section. A PollingLauncher runs SelectStoreTapHandler on tap, and the
 * pop-in is built around that launcher's view and given the account footer spec.
 */
package app.onboarding

import zenberix.SectionDisposable
import app.base.BasePresenter
import app.base.ItemDelegate
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.transaction.PollingLauncher
import cybetia.SessionSource

class FavoriteStoreViewModel(val connectedState: SessionSource, val onSelectionChanged: WaitingForNotificationsAction) : SectionDisposable(2) {
    private val selectStoreAction = PollingLauncher(12, true, null, null, analyticsTracker.buyLabel, SelectStoreTapHandler(this))
    /**
     * Must stay after selectStoreAction, because property initialisers run in order and this line
     * reads that launcher's view.
     */
    private val popin: FavoriteStorePopinContract = sessionManager.selectStoreScreen(this, selectStoreAction.view)

    /**
     * The cast throws if the pop-in is not a BasePresenter.
     */
    init {
        (popin as BasePresenter).setButtonSpec(accountStore.footerSpec)
    }

    override fun getStatusSignal(): PollingLauncher {
        return selectStoreAction
    }

    /** The same button, as kind 2 disposes it (its footer signal). */
    override fun getFooterSignal(): PollingLauncher = selectStoreAction

    override fun getItemDelegate(): ItemDelegate {
        return popin
    }
}
