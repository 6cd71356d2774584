/*
 * Abstract screen base that registers a CardRepository through screenFactory, using its coroutine
 * context and session source. Its o override forwards o to each LoyaltyCardViewModel component and
 * then to its superclass. On every resume it reports one page name and one label to analytics.
 */
package app.mycards

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.screenFactory
import cybetia.SessionSource
import app.tracking.AnalyticsSink
import app.tracking.EventTracker
import app.tracking.PageName

public abstract class MyCardInfoScreenBase(connectedState: SessionSource) : cs.h1_2<BrandScreen>()  {
public val viewState: CardRepository = screenFactory.registerCardScreen(coroutineContext, connectedState)
/**
 * Works only when the instance is a LoyaltyCardViewModel, because every line casts this to it.
 * navigation may be null and is then skipped.
 */
override fun o() {
    (this as LoyaltyCardViewModel).titleComponent.o()
    (this as LoyaltyCardViewModel).eventSource.o()
    (this as LoyaltyCardViewModel).cardNumberSection.o()
    (this as LoyaltyCardViewModel).cardNumberRow.o()
    (this as LoyaltyCardViewModel).validityRow.o()
    (this as LoyaltyCardViewModel).navigation?.o()
    (this as LoyaltyCardViewModel).pinRow.o()
    (this as LoyaltyCardViewModel).presenter.o()
    (this as LoyaltyCardViewModel).actionBar.o()
    // The superclass o runs last, after every component has had o called.
    super.o()
}
        override fun onResume() {super.onResume()
// Both trackers are looked up through ServiceLocator on each resume and get the same
// "register_fidelity_partner_manually" string, one as a label and one with the porte_carte page
// name.
ServiceLocator.get(AppScope.instance, AnalyticsSink::class.java).trackPageName(PageName.porte_carte, "register_fidelity_partner_manually", null)
ServiceLocator.get(AppScope.instance, EventTracker::class.java).trackLabel("register_fidelity_partner_manually")
        }
}
