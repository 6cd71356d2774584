package app.mycards;

import app.actions.ServiceLocator;
import tech.skot.core.components.SKScreen;
import app.core.AppScope;
import app.tracking.AnalyticsSink;
import app.tracking.EventTracker;
import app.tracking.PageName;

public abstract class AccountScreen extends SKScreen<AccountView> {
    @Override
    public final void onDestroy() {
        // Only PaymentBarcodeController may extend this class, because the cast fails otherwise. The selector
        // and the list are destroyed before the base.
        PaymentBarcodeController barcodeState = (PaymentBarcodeController)this;
        barcodeState.getPaymentSelector().onDestroy();
        barcodeState.getItemList().onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Tracking runs after super on every resume and sends the same label to both sinks.
        super.onResume();
        ((AnalyticsSink)ServiceLocator.getService(AppScope.context, AnalyticsSink.class)).trackPageName(PageName.account, "account_tab_macarte", null);
        ((EventTracker)ServiceLocator.getService(AppScope.context, EventTracker.class)).trackLabel("account_tab_macarte");
    }
}
