/*
 * Screen built from two buttons, one running the LaunchCoroutineAction and one the
 * ScanResetAction. Both button views and two analytics tracker labels go to createRemovePopin,
 * whose result is this screen's view.
 */
package pelberia;

import app.factory.ServicesKt;
import ellavio.LaunchCoroutineAction;
import ellavio.ScanResetAction;
import tech.skot.core.components.SKButton;
import tech.skot.core.components.SKScreen;
import tech.skot.core.components.SKScreenVC;

public final class CalbeRixCategoryScreen2 extends SKScreen<SKScreenVC> {
    public final SKButton firstHolder;
    public final SKButton secondHolder;
    public final CalbeRixComponent content;

    public CalbeRixCategoryScreen2(LaunchCoroutineAction category, ScanResetAction manual) {
        this.firstHolder = new SKButton(15, null, null, null, null, category);
        this.secondHolder = new SKButton(15, null, null, null, null, manual);
        // Needs both buttons built first, since it reads their views.
        this.content = ServicesKt.sessionManager.createRemovePopin(this, this.firstHolder.getView(), this.secondHolder.getView(), ServicesKt.analyticsTracker.getCategoryLabel(), ServicesKt.analyticsTracker.getManualLabel());
    }

    /**
     * Both buttons are destroyed before the screen itself.
     */
    @Override
    public final void onDestroy() {
        this.firstHolder.onDestroy();
        this.secondHolder.onDestroy();
        super.onDestroy();
    }

    @Override
    public final SKScreenVC getView() {
        return this.content;
    }
}
