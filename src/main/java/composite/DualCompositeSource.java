package composite;

import core.BaseItem;
import core.NavigationHelper;

/**
 * Navigates its child items according to kind, then always runs the base navigation last.
 */
public abstract class DualCompositeSource extends NavigationHelper {

    public final int kind;

    public abstract BaseItem getPrimary();

    public abstract BaseItem getSecondary();

    public DualCompositeSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final void navigate() {
        // Kinds 0 and 2 navigate both children and kind 1 navigates neither. Any other kind
        // navigates only the primary.
        switch (kind) {
            case 0:
                getPrimary().navigate();
                getSecondary().navigate();
                break;
            case 1:
                break;
            case 2:
                getPrimary().navigate();
                getSecondary().navigate();
                break;
            default:
                getPrimary().navigate();
                break;
        }
        super.navigate();
    }
}
