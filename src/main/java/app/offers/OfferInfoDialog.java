package app.offers;

import app.factory.ServicesKt;
import app.transaction.PollingLauncher;
import buttons.ButtonSpec;
import com.ei.mp.sdkv2.internal.ArgumentChecks;
import components.ItemDelegate;
import components.NavigationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog wrapper: a button launcher and the prompt view built from that launcher's spec.
 */
public final class OfferInfoDialog extends NavigationHelper {
    public final PollingLauncher dialogState;
    public final OfferPromptState dialogView;

    public OfferInfoDialog(String title, String description, String buttonLabel, Function0<Unit> onClick) {
        ArgumentChecks.checkParameters(title, "title", description, "description", buttonLabel, "buttonLabel");
        // Must run before the view is built, because the view reads this launcher's spec.
        this.dialogState = new PollingLauncher(14, null, null, null, buttonLabel, onClick);
        this.dialogView = ServicesKt.sessionManager.createPromptView(this, (ButtonSpec) dialogState.spec, description, title);
    }

    @Override
    public final ItemDelegate getDelegate() {
        return this.dialogView;
    }

    @Override
    public final void release() {
        // Stop the launcher before the base release so it cannot fire after teardown.
        dialogState.stop();
        super.release();
    }
}
