package composite;

import subscription.SubscriptionPanel;
import tech.skot.core.components.SKButton;
import transactions.ui.TransactionReceiptViewModel;

import core.BaseLayer;
import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;
import tech.skot.core.components.SKScreen;
import tech.skot.core.components.SKScreenVC;

/**
 * Navigates a kind-specific subset of its layers and items, then always runs the base navigation.
 */
public abstract class MultiLayerSource extends SKScreen<SKScreenVC> {

    public final int kind;

    public abstract SKComponent<SKComponentVC> getBase();

    public abstract SKButton getFirstLayer();

    public abstract SKButton getSecondLayer();

    public abstract SKButton getThirdLayer();

    public abstract SKButton getFourthLayer();

    public abstract SKButton getFifthLayer();

    public abstract SKButton getSixthLayer();

    public abstract SKComponent<SKComponentVC> getRear();

    public abstract SKComponent<SKComponentVC> getTail();

    public abstract TransactionReceiptViewModel getSpan();

    public abstract BaseLayer getTransform();

    public abstract SubscriptionPanel getTracker();

    public MultiLayerSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final void navigate() {
        // Each kind touches only the listed getters, so subclasses need to supply only those for
        // the kinds they use.
        switch (kind) {
            case 0:
                getTransform().navigate();
                break;
            case 1:
                getSpan().navigate();
                break;
            case 2:
                getSixthLayer().navigate();
                getTail().navigate();
                break;
            case 3:
                getBase().navigate();
                getRear().navigate();
                break;
            // Kind 4 skips the first and sixth layers.
            case 4:
                getBase().navigate();
                getSecondLayer().navigate();
                getThirdLayer().navigate();
                getFourthLayer().navigate();
                getFifthLayer().navigate();

                // getNext may be null here, and then it is skipped.
                SKComponent<SKComponentVC> next = getNext();
                if (next != null) {
                    next.navigate();
                }
                break;
            // Kind 5 runs only the base navigation.
            case 5:
                break;
            default:
                // Any kind above 5 navigates the first layer and then the tracker.
                getFirstLayer().navigate();

                getTracker().navigate();
                break;
        }

        super.navigate();
    }
}
