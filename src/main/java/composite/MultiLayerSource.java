/*
 * A screen whose navigate visits a set of parts chosen by kind and then navigates itself.
 * Subclasses supply parts by overriding the getters, each of which returns null by default.
 * navigate is final, so its kind switch alone decides which parts are visited and in what order.
 */
package composite;

import subscription.SubscriptionPanel;
import tech.skot.core.components.SKButton;
import transactions.ui.TransactionReceiptViewModel;

import core.BaseLayer;
import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;
import tech.skot.core.components.SKScreen;
import tech.skot.core.components.SKScreenVC;

public abstract class MultiLayerSource extends SKScreen<SKScreenVC> {

    public final int kind;

    public SKComponent<SKComponentVC> getBase() {
        return null;
    }

    public SKButton getFirstLayer() {
        return null;
    }

    public SKButton getSecondLayer() {
        return null;
    }

    public SKButton getThirdLayer() {
        return null;
    }

    public SKButton getFourthLayer() {
        return null;
    }

    public SKButton getFifthLayer() {
        return null;
    }

    public SKButton getSixthLayer() {
        return null;
    }

    public SKComponent<SKComponentVC> getRear() {
        return null;
    }

    public SKComponent<SKComponentVC> getTail() {
        return null;
    }

    public TransactionReceiptViewModel getSpan() {
        return null;
    }

    public BaseLayer getTransform() {
        return null;
    }

    public SubscriptionPanel getTracker() {
        return null;
    }

    /** Kind 3's action bar and scanner (the card scan), where a subclass gives them. */
    public components.BaseItem actionBarComponent() {
        return null;
    }

    public components.BaseItem scannerComponent() {
        return null;
    }

    /** The screen's view, where a subclass gives it under this name (kind 2's popin). */
    public SKComponentVC getContent() {
        return null;
    }

    @Override
    public SKComponentVC view() {
        SKComponentVC content = getContent();
        // A null from getContent falls back to super.view(), so subclasses without content keep
        // the base screen's view.
        return content != null ? content : super.view();
    }

    /** The part after the fifth layer, where kind 4 has one. */
    public SKComponent<SKComponentVC> getNext() {
        return null;
    }

    public MultiLayerSource(int kind) {
        this.kind = kind;
    }

    /** Kind 0, as the pages that give only kind 0's parts build it. */
    public MultiLayerSource() {
        this(0);
    }

    /** A kind's part that a subclass doesn't give is skipped. */
    private static void navigate(components.BaseItem part) {
        if (part != null) {
            part.navigate();
        }
    }

    private static void navigate(SKComponent<?> part) {
        if (part != null) {
            part.navigate();
        }
    }

    @Override
    public final void navigate() {
        // Each kind visits its parts in the order listed: 0 the transform; 1 the span; 2 the sixth
        // layer then the tail; 3 base, rear, action bar and scanner; 4 base, layers two to five,
        // then next; 5 nothing; any other value the first layer then the tracker.
        switch (kind) {
            case 0:
                navigate(getTransform());
                break;
            case 1:
                navigate(getSpan());
                break;
            case 2:
                navigate(getSixthLayer());
                navigate(getTail());
                break;
            case 3:
                navigate(getBase());
                navigate(getRear());
                navigate(actionBarComponent());
                navigate(scannerComponent());
                break;
            case 4:
                navigate(getBase());
                navigate(getSecondLayer());
                navigate(getThirdLayer());
                navigate(getFourthLayer());
                navigate(getFifthLayer());

                SKComponent<SKComponentVC> next = getNext();
                // Checked inline, with the same null skip that the helpers apply.
                if (next != null) {
                    next.navigate();
                }
                break;
            case 5:
                break;
            default:
                navigate(getFirstLayer());

                navigate(getTracker());
                break;
        }

        // Runs after the parts for every kind, including kind 5, which visits none.
        super.navigate();
    }
}
