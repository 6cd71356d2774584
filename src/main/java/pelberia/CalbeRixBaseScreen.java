package pelberia;

import app.tracking.AnalyticsSink;
import app.tracking.EventTracker;
import app.tracking.PageName;
import app.core.AppScope;
import tech.skot.core.components.SKScreen;
import app.actions.ServiceLocator;

public abstract class CalbeRixBaseScreen extends SKScreen<CalbeRixDetailView> {
    /**
     * Assumes this is a CalbeRixProductScreen, and any other subclass fails the cast. Its state
     * holder is destroyed before the parent.
     */
    @Override
    public final void onDestroy() {
        ((CalbeRixProductScreen) this).stateHolder.onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Logs the screen view and sets the screen name on every resume, not only the first.
        super.onResume();
        ((AnalyticsSink) ServiceLocator.getService(AppScope.current, AnalyticsSink.class)).logScreenView(PageName.scan, "scan_from_my_list", null);
        ((EventTracker) ServiceLocator.getService(AppScope.current, EventTracker.class)).setScreen("scan_from_my_list");
    }
}
