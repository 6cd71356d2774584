/*
 * List item whose view comes from the session manager's dematDisabledItem, built from the click
 * callback given to the constructor; that view is its delegate and dispose only runs the parent's.
 */
package app.fidelity.items;

import app.factory.ServicesKt;

import kotlin.Unit;

import app.screens.BaseItem;
import tech.skot.core.components.SKComponentVC;

import kotlin.jvm.functions.Function0;

public final class LastUpdateState extends BaseItem {
    public final UpdateHolder holder;

    public LastUpdateState(Function0<Unit> onClick) {
        super();
        this.holder = ServicesKt.sessionManager.dematDisabledItem(onClick);
    }

    @Override
    public final SKComponentVC getDelegate() {
        return this.holder;
    }

    @Override
    public final void dispose() {
        super.dispose();
    }
}
