/*
 * Hosts the scan-store flow on a MultiLayerSource built with 5. It asks sessionManager for a
 * ScanStoreBase whose dismissal closes this coordinator and whose help pushes a WebScreen, then
 * exposes that flow through viewProxy.
 */
package app.calberix

import app.core.BasePresenter
import app.core.ItemDelegate
import app.core.close
import app.dashboard.WebScreen
import app.factory.analyticsTracker
import app.factory.sessionManager
import composite.MultiLayerSource

internal class CalbeRixCoordinator : MultiLayerSource(5) {

    private val dismissListener = { close() }

    /**
     * The same dismissListener serves as the dismiss argument and as onDismiss; the cast throws if
     * the flow is not a BasePresenter.
     */
    val calbeRixFlow: ScanStoreBase =
        sessionManager.createScanStoreBase(
            parentItemDelegate = this,
            dismiss = dismissListener,
            goToHelp = {
                push(WebScreen(4, analyticsTracker.helpTitle(), analyticsTracker.helpUrl()))
            },
        ).apply {
            (this as BasePresenter<*>).setOnDismiss(dismissListener)
        }

    /**
     * Must stay below calbeRixFlow: initializers run in order, and above it this would read
     * null.
     */
    val navigator: ItemDelegate = calbeRixFlow

    override fun viewProxy() = navigator

}
