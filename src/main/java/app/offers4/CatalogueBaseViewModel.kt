/*
 * Base view model for the catalogue screen. It builds the pager state from the repository when
 * constructed and leaves the view and the loader to subclasses. On each resume it reports a
 * catalogue page view to two tracking services. When cleared, it casts itself to CatalogsScreen,
 * so a subclass that is not one fails with ClassCastException.
 */
package app.offers4

import app.factory.ServicesKt
import app.core.AppScope
import app.actions.ServiceLocator
import subscription.ConnectedState
import app.offers.ui.CatalogsScreenContract
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName

abstract class CatalogueBaseViewModel(connectedState: ConnectedState) :
    BaseViewModel<CatalogsScreenContract>() {
    /**
     * Built once for each instance from this view model and the connected state;
     * CatalogPagerLoader loads pages through it.
     */
    val stateHolder = ServicesKt.repository.createPagerState(
        this,
        connectedState,
    )

    /** The screen's view and its catalogue loader, which the subclass builds. */
    abstract val screenState: tech.skot.core.components.SKComponentVC
    abstract val catalogState: tech.skot.core.components.SKLoader
    override fun view(): tech.skot.core.components.SKComponentVC? = screenState

    override fun onCleared() {
        // currentLayer is cleared only when it is set, and both components are cleared before
        // super.onCleared().
        with(this as CatalogsScreen) {
            currentLayer?.onCleared()
            catalogList.onCleared()
        }
        super.onCleared()
    }

    override fun onResume() {
        super.onResume()
        val screenName = PageName.catalogue
        // The same catalogue_view label goes to both services: the page-name tracker with no extra
        // data, and the label tracker.
        ServiceLocator.get(AppScope.instance, AnalyticsSink::class.java)
            .trackPageName(screenName, "catalogue_view", null)
        ServiceLocator.get(AppScope.instance, EventTracker::class.java)
            .trackLabel("catalogue_view")
    }
}
