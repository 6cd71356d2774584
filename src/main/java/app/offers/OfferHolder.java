/*
 * Component whose delegate view model is made by the session manager from the load action passed
 * in at construction. release adds nothing beyond the parent's release.
 */
package app.offers;

import app.factory.ServicesKt;
import app.offers4.LoadBrdAction;
import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;

public final class OfferHolder extends SKComponent<SKComponentVC> {
    public final OfferSectionC viewModel;

    public OfferHolder(LoadBrdAction loadBrdAction) {
        // The view model is created once here and is final, so a new load action needs a new
        // holder.
        this.viewModel = ServicesKt.sessionManager.createViewModel(loadBrdAction);
    }

    @Override
    public final SKComponentVC getDelegate() {
        return this.viewModel;
    }

    @Override
    public final void release() {
        super.release();
    }
}
