package app.dashboard

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.ServicesKt
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName
import components.NavigationHelper
import cybetia.ProfileRef

/**
 * The scope is created during construction, from this screen and the profile.
 */
abstract class BaseScreen(connectedState: ProfileRef) : NavigationHelper<AccountViewProxy>() {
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
            EventTracker::class.java
        ) as EventTracker).trackPageName(
            PageName.account,
            "account_manager",
            null
        )
        (ServiceLocator.getService(
            AppScope.instance,
            AnalyticsSink::class.java
        ) as AnalyticsSink).trackLabel("account_manager")
    }
}
