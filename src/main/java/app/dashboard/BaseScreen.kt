package app.dashboard

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.ServicesKt
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import tech.skot.core.components.SKScreen as NavigationHelper
import cybetia.ProfileRef

/**
 * The scope is created during construction, from this screen and the profile.
 */
abstract class BaseScreen<V : AccountViewProxy>(connectedState: ProfileRef) : NavigationHelper<V>() {
    val scope: MainPresenter = ServicesKt.models.myAccount(this, connectedState)

    final override fun dispose() {
        // Subclasses must implement DashboardRef, or disposal fails with a ClassCastException.
        val host = this as DashboardRef
        host.profileSection.dispose()
        host.dialogController.dispose()
        host.rateCard.dispose()
        host.faqCard.dispose()
        host.rewardsCard.dispose()
        host.ordersCard.dispose()
        host.logoutCard.dispose()
        host.helpCard.dispose()
        host.referralCard.dispose()
        host.contactCard.dispose()
        host.badgeCard.dispose()
        // stateHolder may be null, so it is disposed only when present.
        val stateHolder = host.stateHolder
        stateHolder?.dispose()
        host.presenterState.dispose()
        // The parent is disposed last, after every child component.
        super.dispose()
    }

    /**
     * Each resume reports "account_manager" to both trackers, looking each one up again through
     * the service locator.
     */
    final override fun onResume() {
        super.onResume()
        (ServiceLocator.getService(
            AppScope.instance,
            AnalyticsSink::class.java
        ) as AnalyticsSink).trackPageName(
            PageName.account,
            "account_manager",
            null
        )
        (ServiceLocator.getService(
            AppScope.instance,
            EventTracker::class.java
        ) as EventTracker).trackLabel("account_manager")
    }
}

/** The account tab's view contract, as its base names it. */
typealias AccountViewProxy = WantedTabView

/** The account tab screen's parts, which its base releases with it and its actions read. */
interface DashboardRef {
    val connectedState: cybetia.SessionSource
    val scope: MainPresenter
    val presenterState: tech.skot.core.components.presented.a_2
    val profileSection: components.BaseItem
    val dialogController: components.BaseItem
    val rateCard: components.BaseItem
    val faqCard: components.BaseItem
    val rewardsCard: components.BaseItem
    val ordersCard: components.BaseItem
    val logoutCard: components.BaseItem
    val helpCard: components.BaseItem
    val referralCard: components.BaseItem
    val contactCard: components.BaseItem
    val badgeCard: components.BaseItem
    val stateHolder: components.BaseItem?
}

/** The account tab's dashboard screen, as the deep links read its parts. */
typealias DashboardViewModel = DashboardRef

/** The account tab's model, as its base asks the model injector for it: in the screen's scope. */
fun app.factory.EndTripRepository.myAccount(screen: components.BaseItem, connectedState: ProfileRef): MainPresenter =
    createMyAccountScreenModel(screen.coroutineContext, connectedState)
