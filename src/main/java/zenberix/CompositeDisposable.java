/*
 * Base item whose dispose releases children chosen by the kind given at construction, then always
 * runs the parent's dispose. Kinds 0, 1, 4 and 6 release fixed sets of children; kinds 2, 3, 5, 7,
 * 8 and every other value release only the item. Every child getter returns null here, so a
 * subclass of a releasing kind must override each getter its kind calls.
 */
package zenberix;

import app.screens.BaseItem;
import tech.skot.core.components.SKList;

import app.loyalty.cards.BrandStreamHolder;
import tech.skot.core.components.SKButton;

public abstract class CompositeDisposable extends BaseItem {
    public final int kind;

    // The kind decides which child items are disposed along with this one.
    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 order: first signal, list, second and third signal, optional child,
                    // counter; a null from any getter except getChild throws before the parent
                    // dispose runs.
                    getFirstSignal().dispose();
                    getListJob().dispose();
                    getSecondSignal().dispose();
                    getThirdSignal().dispose();
                    // Kind 0 is the only kind that reads getChild, and the only one whose child
                    // may be absent, since it alone is null-checked.
                    BaseItem child = getChild();
                    if (child != null) {
                        child.dispose();
                    }
                    getCounterJob().dispose();
                    super.dispose();
                    return;
                }
            case 1:
                // Kind 1 releases only the panel.
                getPanelJob().dispose();
                super.dispose();
                return;
            case 2:
                super.dispose();
                return;
            case 3:
                super.dispose();
                return;
            case 4:
                // Kind 4 releases header, banner and footer, in that order.
                getHeaderJob().dispose();
                getBannerJob().dispose();
                getFooterJob().dispose();
                super.dispose();
                return;
            case 5:
                super.dispose();
                return;
            case 6:
                // Kind 6 releases both advisors, then the advisor job.
                getFirstAdvisor().dispose();
                getSecondAdvisor().dispose();
                getAdvisorJob().dispose();
                super.dispose();
                return;
            case 7:
                super.dispose();
                return;
            case 8:
                super.dispose();
                return;
            // Negative values and any above 8 land here and behave like kinds 2, 3, 5, 7 and 8.
            default:
                super.dispose();
                return;
        }
    }

    public CompositeDisposable(int kind) {
        super();
        // Fixed for the item's life, so its dispose path never changes.
        this.kind = kind;
    }

    /**
     * Each getter below defaults to null; a subclass overrides those that its kind's dispose
     * calls.
     */
    public SKButton getFirstSignal() { return null; }

    public SKButton getListJob() { return null; }

    public SKButton getBannerJob() { return null; }

    public SKButton getCounterJob() { return null; }

    public BrandStreamHolder getAdvisorJob() { return null; }

    public SKList getThirdSignal() { return null; }

    public BaseItem getSecondSignal() { return null; }

    public BaseItem getHeaderJob() { return null; }

    public BrandStreamHolder getFirstAdvisor() { return null; }

    public BrandStreamHolder getSecondAdvisor() { return null; }

    public BaseItem getFooterJob() { return null; }

    public BaseItem getPanelJob() { return null; }

    /** The child that the default kind releases too, where a subclass has one. */
    public BaseItem getChild() { return null; }
}
