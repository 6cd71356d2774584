/*
 * An item whose delegate depends on kind: kind 1 takes the session manager's default delegate, and
 * every other kind takes the alternate one. getDelegate casts that object to ExtendedSource for
 * kind 0 and to TransactionDelegate otherwise, so an object of another type throws
 * ClassCastException.
 */
package composite;

import app.factory.ServicesKt;
import transaction.TransactionDelegate;

import components.BaseItem;
import tech.skot.core.components.SKComponentVC;

public final class DelegatingSource extends BaseItem {

    public final int kind;

    public final SKComponentVC sourceProvider;

    public DelegatingSource(int kind) {
        this.kind = kind;

        if (kind != 1) {
            this.sourceProvider = ServicesKt.sessionManager.createAlternateDelegate();
        } else {
            this.sourceProvider = ServicesKt.sessionManager.createDefaultDelegate();
        }
    }

    @Override
    public void navigate() {
        // Both branches call the base navigation, so kind changes nothing here.
        switch (kind) {
            case 0:
                super.navigate();
                return;
            default:
                super.navigate();
                return;
        }
    }

    @Override
    public SKComponentVC getDelegate() {
        switch (kind) {
            case 0:
                return (ExtendedSource) sourceProvider;
            default:
                return (TransactionDelegate) sourceProvider;
        }
    }
}
