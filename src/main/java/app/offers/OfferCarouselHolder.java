/*
 * Component whose view delegate is an item fetched from the session manager when the holder is
 * built. release does nothing beyond the parent's release.
 */
package app.offers;

import app.factory.ServicesKt;
import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;

public final class OfferCarouselHolder extends SKComponent<SKComponentVC> {
    public final OfferSectionI carousel = ServicesKt.sessionManager.emptyItem();

    @Override
    public final SKComponentVC getDelegate() {
        return this.carousel;
    }

    @Override
    public final void release() {
        super.release();
    }
}
