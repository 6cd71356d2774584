package review;

import account.ScreenState;
import androidx.annotation.NonNull;
import tech.skot.core.components.SKButtonVC;
import tech.skot.core.components.SKComponentVC;
import app.factory.ServicesKt;
import offers.PollPrompt;
import tech.skot.core.components.SKButton;

public final class ReviewFlowModel extends ScreenState {

    public final SKButton primaryState;
    public final SKButton secondaryState;
    public final ReviewFlowState flow;

    public ReviewFlowModel(String url, PollPrompt.DismissAction negativeHandler) {
        super(8);
        // The primary button opens url; the secondary one runs negativeHandler, which the flow
        // also receives.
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
        // Must run after both launchers exist, since it reads their spec fields; each spec must be
        // a SKButtonVC or the cast throws.
        flow = ServicesKt.sessionManager.createReviewFlow(
                this,
                (SKButtonVC) primaryState.spec,
                (SKButtonVC) secondaryState.spec,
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
    public SKComponentVC getItem() {
        return flow;
    }
}
