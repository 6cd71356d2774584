/*
 * Price row component with a label and a selected flag. The session manager builds its view from a
 * ToggleCallback that wraps this row and the given toggle action, together with the selected
 * state, label, price and quantity; that view is its delegate.
 */
package faq;

import zenberix.GroupDisposable;
import app.factory.ServicesKt;
import tech.skot.core.components.SKComponentVC;

public final class LabeledPriceRow extends GroupDisposable {
    public final String label;
    /**
     * Not final, so it can change after construction; its starting value is also passed to the
     * view.
     */
    public boolean selected;
    public final PromoProductContract view;

    public LabeledPriceRow(String label, String price, String quantity, boolean selected, ToggleCountAction toggleCountAction) {
        super(2);
        this.label = label;
        this.selected = selected;
        this.view = ServicesKt.sessionManager.createPromoProductView(new ToggleCallback(this, toggleCountAction), selected, label, price, quantity);
    }

    @Override
    public final SKComponentVC getDelegate() {
        return this.view;
    }
}
