/*
 * Base item whose dispose releases children picked by the kind fixed at construction and then the
 * item itself. Kind 3 releases primary, secondary and getSubscriptionD in that order, kinds 4, 5
 * and 6 one child each, and kinds 0, 1, 2 and every other value only the item. Getters default to
 * null and none is null-checked, so a subclass must override those its kind calls.
 */
package zenberix;

import app.screens.BaseItem;

import app.ui2.LabelledViewModel;

public abstract class GroupDisposable extends BaseItem {
    public final int kind;

    // The kind decides which child items are disposed along with this one.
    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                super.dispose();
                return;
            case 1:
                super.dispose();
                return;
            case 2:
                super.dispose();
                return;
            case 3:
                getPrimaryJob().dispose();
                getSecondaryJob().dispose();
                getSubscriptionD().dispose();
                super.dispose();
                return;
            case 4:
                // Kind 4's single child is the LabelledViewModel from getStateJob.
                getStateJob().dispose();
                super.dispose();
                return;
            case 5:
                getTertiaryJob().dispose();
                super.dispose();
                return;
            case 6:
                getExtraJob().dispose();
                super.dispose();
                return;
            // Negative kinds and those above 6 end here, releasing nothing but the item.
            default:
                super.dispose();
                return;
        }
    }

    public GroupDisposable(int kind) {
        super();
        this.kind = kind;
    }

    public BaseItem getSubscriptionD() { return null; }

    public BaseItem getPrimaryJob() { return null; }

    public BaseItem getSecondaryJob() { return null; }

    public BaseItem getTertiaryJob() { return null; }

    public LabelledViewModel getStateJob() { return null; }

    public BaseItem getExtraJob() { return null; }
}
