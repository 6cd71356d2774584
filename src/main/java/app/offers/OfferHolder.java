package app.offers;

import app.factory.ServicesKt;
import app.offers4.LoadBrdAction;
import components.BaseItem;
import components.ItemDelegate;

/**
 * Holds the view model built once per holder, which getDelegate then always returns.
 */
public final class OfferHolder extends BaseItem {
    public final OfferSectionC viewModel;

    public OfferHolder(LoadBrdAction loadBrdAction) {
        // Built from the given action when the holder is constructed, and never replaced.
        this.viewModel = ServicesKt.sessionManager.createViewModel(loadBrdAction);
    }

    @Override
    public final ItemDelegate getDelegate() {
        return this.viewModel;
    }

    @Override
    public final void release() {
        super.release();
    }
}
