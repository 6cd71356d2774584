/*
 * List item whose view is made once per instance by the session manager's noVoucherItem and
 * returned as its delegate; dispose only runs the parent's.
 */
package app.fidelity.items;

import app.factory.ServicesKt;

import app.screens.BaseItem;
import tech.skot.core.components.SKComponentVC;

public final class EmptyItemsState extends BaseItem {
    public final ItemsHolder holder = ServicesKt.sessionManager.noVoucherItem();
    
    @Override
    public final SKComponentVC getDelegate() {
        return this.holder;
    }

    @Override
    public final void dispose() {
        super.dispose();
    }
}
