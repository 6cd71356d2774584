/*
 * Base for the transaction detail screen that gets the data source from the model injector and
 * handles teardown and resume tracking. release frees the subclass's components before the base
 * release. onResume records a page name and a screen view on every resume.
 */
package transactiondetail

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.modelInjector
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import cybetia.ConnectedState
import tech.skot.core.components.SKScreen as BasePresenter
import transactiondetail.EndTripRepository as NavigationState

abstract class TransactionDetailBaseScreen(
    connectedState: ConnectedState
) : BasePresenter<NavigationState>() {

    /**
     * Initialised in this constructor, which runs before the subclass init block, so that block
     * can already use the repository.
     */
    val repository: TransactionDetailSource = modelInjector.transactionDetail(
        coroutineContext,
        connectedState
    )

    final override fun release() {
        // The cast gives the following lines access to TransactionDetailScreen's fields, and it
        // throws for any other subclass.
        this as TransactionDetailScreen
        titleBar.release()
        pagedList.release()
        adapter?.release()
        exportState.release()
        loadingIndicator.release()
        presenterState.release()
        super.release()
    }

    final override fun onResume() {
        super.onResume()
        ServiceLocator.get(AppScope.instance, AnalyticsSink::class.java).trackPageName(
            PageName.ticket,
            "ticket_one",
            null
        )
        ServiceLocator.get(AppScope.instance, EventTracker::class.java).trackScreen("ticket_one")
    }
}
