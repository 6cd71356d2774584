package pelberia;

import app.factory.ServicesKt;
import components.ItemDelegate;
import components.NavigationHelper;
import design.Control;
import ellavio.LaunchCoroutineAction;
import ellavio.ScanResetAction;
import app.transaction.PollingLauncher;

public final class CalbeRixCategoryScreen2 extends NavigationHelper {
    public final PollingLauncher firstHolder;
    public final PollingLauncher secondHolder;
    public final CalbeRixComponent content;

    public CalbeRixCategoryScreen2(LaunchCoroutineAction category, ScanResetAction manual) {
        // Both holders are built with the same arguments and differ only in the action they
        // launch.
        this.firstHolder = new PollingLauncher(15, null, null, null, null, category);
        this.secondHolder = new PollingLauncher(15, null, null, null, null, manual);
        // The two labels come from analyticsTracker, not from the config store.
        this.content = ServicesKt.sessionManager.createCalbeRixComponent(this, (Control) this.firstHolder.control, (Control) this.secondHolder.control, ServicesKt.analyticsTracker.getCategoryLabel(), ServicesKt.analyticsTracker.getManualLabel());
    }

    @Override
    public final void onDestroy() {
        // Both launchers are destroyed before the parent's own teardown.
        this.firstHolder.onDestroy();
        this.secondHolder.onDestroy();
        super.onDestroy();
    }

    @Override
    public final ItemDelegate getView() {
        return this.content;
    }
}
