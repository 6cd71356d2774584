/*
 * A screen that, on navigation, visits its primary and secondary parts as kind directs and then
 * navigates itself. Subclasses supply parts by overriding the two getters, which return null by
 * default.
 */
package composite;

import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;
import tech.skot.core.components.SKScreen;
import tech.skot.core.components.SKScreenVC;


public abstract class DualCompositeSource extends SKScreen<SKScreenVC> {

    public final int kind;

    public components.BaseItem getPrimary() {
        return null;
    }

    public components.BaseItem getSecondary() {
        return null;
    }

    public DualCompositeSource(int kind) {
        this.kind = kind;
    }

    /** Kind 0, as the pages that give only kind 0's parts build it. */
    public DualCompositeSource() {
        this(0);
    }

    /** A kind's part that a subclass doesn't give is skipped. */
    private static void navigate(components.BaseItem part) {
        if (part != null) {
            part.navigate();
        }
    }

    @Override
    public final void navigate() {
        // Kinds 0 and 2 visit primary then secondary, kind 1 visits none, and any other value,
        // negatives included, visits only the primary. super.navigate runs last in every case.
        switch (kind) {
            case 0:
                navigate(getPrimary());
                navigate(getSecondary());
                break;
            case 1:
                break;
            case 2:
                navigate(getPrimary());
                navigate(getSecondary());
                break;
            default:
                navigate(getPrimary());
                break;
        }
        super.navigate();
    }
}
