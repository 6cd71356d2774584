/*
 * Base for the load-to-card screen. It gets its state holder from userRepository at construction,
 * releases the PromosScreen children on release and reports the page on every resume. release is
 * final, so no subclass can skip releasing the children, and super.release() runs only after all
 * of them.
 */
package app.offers4

import app.actions.ServiceLocator
import app.components.NavigationHelper
import app.core.AppScope
import app.factory.userRepository
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import cybetia.SessionSource

abstract class BaseLoadToCardScreen(connectedState: SessionSource) : NavigationHelper<PromosView>() {

    val stateHolder: HomeScreenContract = userRepository.createLoadStateHolder(coroutineContext, connectedState)

    /** The screen's loader, which the subclass builds. */
    abstract val loader: tech.skot.core.components.SKLoader

    final override fun release() {
        // release depends on the instance being a PromosScreen. Any other subclass throws
        // ClassCastException before any child is released.
        val self = this as PromosScreen
        self.profileCard.release()
        self.updateDialog.release()
        self.allOffersAction.release()
        self.secondBanner.release()
        self.searchState.release()
        self.refreshTimer.release()
        self.firstBanner.release()
        self.cartDialog.release()
        self.recommendedOffers.release()
        self.toolbarCard.release()
        // pageState may be null, so it is released only when present.
        self.pageState?.release()
        self.offersHeader.release()
        self.categoryOffers.release()
        self.reviewInput.release()
        self.searchHeader.release()
        self.offersSection.release()
        self.cardList.release()
        self.snackbarPresenter.release()
        super.release()
    }

    override fun onResume() {
        // super.onResume() runs first. The page name and the label are then sent to the analytics
        // sink and the event tracker, which are looked up from AppScope.current on each resume.
        super.onResume()
        ServiceLocator.get(AppScope.current, AnalyticsSink::class.java)
            .trackPageName(PageName.account, "load_to_card", null)
        ServiceLocator.get(AppScope.current, EventTracker::class.java).trackLabel("load_to_card")
    }
}
