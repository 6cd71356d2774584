/*
 * Screen model for a review prompt. It builds a primary button that opens url and a secondary one
 * that runs negativeHandler, then asks the session manager for the flow view using both buttons'
 * specs. The left and right presenter getters return those two buttons, and getViewProxy returns
 * the flow.
 */
package review;

import account.ScreenState;
import androidx.annotation.NonNull;
import tech.skot.core.components.SKComponentVC;
import app.factory.ServicesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.skot.core.components.SKButton;

public final class ReviewFlowModel extends ScreenState {

    public final SKButton primaryState;
    public final SKButton secondaryState;
    public final ReviewFlowState flow;

    public ReviewFlowModel(String url, Function0<Unit> negativeHandler) {
        super(8);
        // OpenUrlAction receives this while the constructor is still running, so flow is still
        // null at that moment.
        primaryState = new SKButton(
                14,
                null,
                null,
                null,
                ServicesKt.analyticsTracker.getLabel(),
                new OpenUrlAction(this, url));
        secondaryState = new SKButton(
                14,
                null,
                null,
                null,
                ServicesKt.analyticsTracker.getHint(),
                new CallbackAction(negativeHandler));
        // Must run after both launchers exist, since it reads their views.
        flow = ServicesKt.sessionManager.reviewPopin(
                this,
                primaryState.getSpec(),
                secondaryState.getSpec(),
                negativeHandler);
    }

    @NonNull
    @Override
    public SKButton getLeftPresenter() {
        return primaryState;
    }

    @NonNull
    @Override
    public SKButton getRightPresenter() {
        return secondaryState;
    }

    @Override
    public SKComponentVC getViewProxy() {
        return flow;
    }
}
