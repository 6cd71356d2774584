/*
 * Screen model for a one-button message dialog. The constructor builds the button from the label
 * and callback, then gets a prompt view from the session manager using the button spec, the
 * description and the title. That view is the delegate. release stops the button before releasing
 * the screen.
 */
package app.offers;

import app.factory.ServicesKt;
import tech.skot.core.components.SKButton;
import com.ei.mp.sdkv2.internal.ArgumentChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.skot.core.components.SKComponentVC;
import tech.skot.core.components.SKScreen;
import tech.skot.core.components.SKScreenVC;

public final class OfferInfoDialog extends SKScreen<SKScreenVC> {
    public final SKButton dialogState;
    public final OfferPromptState dialogView;

    public OfferInfoDialog(String title, String description, String buttonLabel, Function0<Unit> onClick) {
        // Title, description and button label are checked; the click callback is not.
        ArgumentChecks.checkParameters(title, "title", description, "description", buttonLabel, "buttonLabel");
        this.dialogState = new SKButton(14, null, null, null, buttonLabel, onClick);
        // The spec comes from getButtonSpec and goes uncast to the factory, with description
        // passed before title.
        this.dialogView = ServicesKt.sessionManager.getOfferMessageScreen(this, dialogState.getButtonSpec(), description, title);
    }

    @Override
    public final SKComponentVC getDelegate() {
        return this.dialogView;
    }

    @Override
    public final void release() {
        dialogState.stop();
        super.release();
    }
}
