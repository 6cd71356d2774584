package app.dashboard;

import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKScreen;

public abstract class SingleTabGroup extends SKScreen {
    public final int variant;

    public SingleTabGroup(int variant) {
        super();
        this.variant = variant;
    }

    // The form that a screen with no child writes (the sponsorship FAQ entry): variant 0.
    public SingleTabGroup() {
        this(0);
    }

    // Only variants beyond 2 own a child; their subclasses override this.
    public SKComponent getTabA() {
        throw new UnsupportedOperationException();
    }

    // Only variants beyond 2 own a child to release
    @Override
    public final void release() {
        // For variants 0, 1 and 2, getTabA() is never called. Negative variants also reach the
        // default branch and release it.
        switch (variant) {
            case 0:
                super.release();
                return;
            case 1:
                super.release();
                return;
            case 2:
                super.release();
                return;
            default:
                getTabA().release();
                super.release();
                return;
        }
    }
}
