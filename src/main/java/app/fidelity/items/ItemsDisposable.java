/*
 * Base for navigation helpers whose dispose releases a different set of children according to the
 * kind fixed at construction, then always runs the parent's dispose. Kind 0 releases only itself,
 * kind 1 also its optional child, and every other kind the four jobs that subclasses must supply
 * through the abstract getters. Because the kind is final, one instance always follows the same
 * path.
 */
package app.fidelity.items;

import app.screens.BaseItem;
import app.screens.NavigationHelper;

import app.subscription3.PriceRateItem;

public abstract class ItemsDisposable extends NavigationHelper {
    public final int kind;

    // The kind decides which child items are disposed along with this one.
    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                super.dispose();
                return;
            case 1:
                {
                    BaseItem child = getChild();
                    if (child != null) {
                        child.dispose();
                    }
                    super.dispose();
                    return;
                }
            default:
                // Any kind other than 0 or 1, negatives included, lands here, so a subclass of
                // such a kind must return a non-null object from all four job getters or dispose
                // throws before the parent dispose runs.
                getSyncJob().dispose();
                getEventJob().dispose();
                getRefreshJob().dispose();
                getLoadJob().dispose();
                super.dispose();
                return;
        }
    }

    public ItemsDisposable(int kind) {
        super();
        this.kind = kind;
    }

    /** Kind 1's optional child; none unless a subclass of that kind gives one. */
    public BaseItem getChild() {
        return null;
    }

    public abstract BaseItem getSyncJob();

    public abstract BaseItem getEventJob();

    public abstract BaseItem getRefreshJob();

    public abstract PriceRateItem getLoadJob();
}
