/*
 * Component pairing a nutrition section, created with an empty string and false, with a state
 * view. The session manager builds that state view from the section's node and the given callback,
 * and it serves as the card's delegate.
 */
package ellavio;

import app.factory.ServicesKt;
import app.ui2.NutriScoreSection;
import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;

public final class ProductCard extends SKComponent<SKComponentVC> {
    public final NutriScoreSection productInfo;
    public final CalbeRixStateView stateView;

    public ProductCard(ProductInfoCallback callback) {
        this.productInfo = new NutriScoreSection("", false);
        this.stateView = ServicesKt.sessionManager.createStateView(productInfo.nutriScoreNode, callback);
    }

    @Override
    public SKComponentVC getDelegate() {
        return stateView;
    }

    @Override
    public void release() {
        // The card creates the section itself, so it releases the section before its own base
        // release.
        this.productInfo.release();
        super.release();
    }
}
