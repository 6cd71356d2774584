package app.mycards;

import app.actions.ServiceLocator;
import tech.skot.core.components.SKScreen;
import app.core.AppScope;
import app.tracking.AnalyticsSink;
import app.tracking.EventTracker;
import app.tracking.PageName;

public abstract class RegisterScreen extends SKScreen<RegisterView> {
    @Override
    public final void onDestroy() {
        // Only MyCardInfoState (the card scan screen) may extend this class, because the cast fails
        // otherwise. Payment, form and barcode children are destroyed in that order, before the base.
        MyCardInfoState registerState = (MyCardInfoState)this;
        registerState.getPaymentState().onDestroy();
        registerState.getFormState().onDestroy();
        registerState.getBarcodeScreen().onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Tracking runs after super on every resume and sends the same label to both analytics and
        // the event tracker.
        super.onResume();
        ((AnalyticsSink)ServiceLocator.getService(AppScope.context, AnalyticsSink.class)).trackPageName(PageName.porte_carte, "register_fidelity_partner_scan", null);
        ((EventTracker)ServiceLocator.getService(AppScope.context, EventTracker.class)).trackLabel("register_fidelity_partner_scan");
    }
}
