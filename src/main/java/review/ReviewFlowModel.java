package review;

import account.ScreenState;
import androidx.annotation.NonNull;
import button.ButtonSpec;
import contract.ItemDelegate;
import app.factory.ServicesKt;
import offers.PollPrompt;
import app.transaction.PollingLauncher;

public final class ReviewFlowModel extends ScreenState {

    public final PollingLauncher primaryState;
    public final PollingLauncher secondaryState;
    public final ReviewFlowState flow;

    public ReviewFlowModel(String url, PollPrompt.DismissAction negativeHandler) {
        super(8);
        // The primary button opens url; the secondary one runs negativeHandler, which the flow
        // also receives.
        primaryState = new PollingLauncher(
                14,
                null,
                null,
                null,
                ServicesKt.analyticsTracker.getLabel(),
                new OpenUrlAction(this, url));
        secondaryState = new PollingLauncher(
                14,
                null,
                null,
                null,
                ServicesKt.analyticsTracker.getHint(),
                new CallbackAction(negativeHandler));
        // Must run after both launchers exist, since it reads their spec fields; each spec must be
        // a ButtonSpec or the cast throws.
        flow = ServicesKt.sessionManager.createReviewFlow(
                this,
                (ButtonSpec) primaryState.spec,
                (ButtonSpec) secondaryState.spec,
                negativeHandler);
    }

    @NonNull
    @Override
    public PollingLauncher getLeftPresenter() {
        return primaryState;
    }

    @NonNull
    @Override
    public PollingLauncher getRightPresenter() {
        return secondaryState;
    }

    @Override
    public ItemDelegate getItem() {
        return flow;
    }
}
