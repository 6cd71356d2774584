/*
 * Offer screen component. The session manager builds its presenter from this screen, the given
 * discount, the cache store's offer style and the given string, and that presenter serves as the
 * view delegate; dispose only defers to the parent.
 */
package faq;

import app.factory.ServicesKt;
import app.offers.Discount2;
import components.NavigationHelper;
import tech.skot.core.components.SKComponentVC;

public final class OfferScreenRoot extends NavigationHelper {

    public final OfferPresenter presenter;

    public OfferScreenRoot(Discount2 discount, String str) {
        super();
        this.presenter = ServicesKt.sessionManager.createOfferPresenter(this, discount, ServicesKt.cacheStore.offerStyle(), str);
    }

    @Override // presentation.NavigationHelper
    public final SKComponentVC getDelegate() {
        return this.presenter;
    }

    @Override
    public final void dispose() {
        super.dispose();
    }
}
