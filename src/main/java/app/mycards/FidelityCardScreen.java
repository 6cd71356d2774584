package app.mycards;

import app.actions.ServiceLocator;
import tech.skot.core.components.SKScreen;
import app.core.AppScope;
import app.tracking.AnalyticsSink;
import app.tracking.EventTracker;
import app.tracking.PageName;

public abstract class FidelityCardScreen extends SKScreen<CardSummaryView> {
    @Override
    public final void onDestroy() {
        // Only LoyaltyCardDetailScreen (the partner card's screen) may extend this class, because
        // this cast throws ClassCastException otherwise. Its two buttons are destroyed before the base.
        LoyaltyCardDetailScreen cardState = (LoyaltyCardDetailScreen)this;
        cardState.getOnButtonLeft().onDestroy();
        cardState.getOnButtonRight().onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Tracking runs after super on every resume and sends one label to both analytics and the
        // event tracker.
        super.onResume();
        ((AnalyticsSink)ServiceLocator.getService(AppScope.context, AnalyticsSink.class)).trackPageName(PageName.porte_carte, "fidelity_partner_barcode", null);
        ((EventTracker)ServiceLocator.getService(AppScope.context, EventTracker.class)).trackLabel("fidelity_partner_barcode");
    }
}
