package composite;

import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;
import tech.skot.core.components.SKScreen;
import tech.skot.core.components.SKScreenVC;


/**
 * Navigates its child items according to kind, then always runs the base navigation last.
 */
public abstract class DualCompositeSource extends SKScreen<SKScreenVC> {

    public final int kind;

    public abstract SKComponent<SKComponentVC> getPrimary();

    public abstract SKComponent<SKComponentVC> getSecondary();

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
