package app.offers;

import app.factory.ServicesKt;
import components.BaseItem;
import components.ItemDelegate;

/**
 * The list section is created when the holder is built and returned unchanged as its delegate.
 */
public final class OfferListHolder extends BaseItem {
    public final OfferListSection list = ServicesKt.sessionManager.createListSection();

    @Override
    public final ItemDelegate getDelegate() {
        return this.list;
    }

    @Override
    public final void release() {
        super.release();
    }
}
