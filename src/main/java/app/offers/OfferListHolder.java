/*
 * Component whose delegate is a list section obtained from the session manager at construction;
 * release only calls the parent's release.
 */
package app.offers;

import app.factory.ServicesKt;
import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;

public final class OfferListHolder extends SKComponent<SKComponentVC> {
    public final OfferListSection list = ServicesKt.sessionManager.brdEnabledTitle();

    @Override
    public final SKComponentVC getDelegate() {
        return this.list;
    }

    @Override
    public final void release() {
        super.release();
    }
}
