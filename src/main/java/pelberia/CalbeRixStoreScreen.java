/*
 * Screen whose view is a store component created by the session manager's factory from this screen
 * and the cancel and restart lambdas.
 */
package pelberia;

import app.factory.ServicesKt;
import tech.skot.core.components.SKScreenVC;
import components.NavigationHelper;

public final class CalbeRixStoreScreen extends NavigationHelper {
    public final CalbeRixStoreComponent component;

    public CalbeRixStoreScreen(CancelBasketLaunchLambda cancelScreen, RestartScanLambda restartScanScreen) {
        this.component = ServicesKt.sessionManager.createStoreComponent(this, cancelScreen, restartScanScreen);
    }

    @Override
    public final SKScreenVC getView() {
        return this.component;
    }

    /**
     * Adds nothing to the parent teardown; the component is not destroyed here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
