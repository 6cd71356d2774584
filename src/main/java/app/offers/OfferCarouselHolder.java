package app.offers;

import app.factory.ServicesKt;
import components.BaseItem;
import components.ItemDelegate;

/**
 * The carousel section is created when the holder is built and returned unchanged as its delegate.
 */
public final class OfferCarouselHolder extends BaseItem {
    public final OfferSectionI carousel = ServicesKt.sessionManager.createSection();

    @Override
    public final ItemDelegate getDelegate() {
        return this.carousel;
    }

    @Override
    public final void release() {
        super.release();
    }
}
