/*
 * Component for one basket line. It keeps the quantity and an enabled flag that is the inverse of
 * readOnly. It delegates its view to a basket view that the session manager builds from the same
 * four arguments.
 */
package ellavio;

import app.factory.ServicesKt;
import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;

public final class BasketItemState extends SKComponent<SKComponentVC> {
    public final boolean enabled;
    public final int quantity;

    public final BasketView itemModel;

    public BasketItemState(int quantity, SessionMonitor sessionMonitor, boolean readOnly, boolean showDate) {
        this.enabled = !readOnly;
        this.quantity = quantity;

        this.itemModel = ServicesKt.sessionManager.createBasketView(quantity, sessionMonitor, readOnly, showDate);
    }

    @Override
    public Object describe() {
        // Gives the quantity, then the flag: quantity 3 and not read-only yields "3 true".
        return quantity + " " + enabled;
    }

    @Override
    public SKComponentVC getDelegate() {
        return itemModel;
    }

    @Override
    public void release() {
        super.release();
    }
}
