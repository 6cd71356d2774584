package zenberix;

import app.screens.BaseItem;
import app.screens.NavigationHelper;

import tech.skot.core.components.SKButton;
import tech.skot.core.components.SKComponentVC;

/**
 * Navigation helper that disposes the children its kind lists, then runs the base cleanup.
 */
public abstract class SectionDisposable extends NavigationHelper {
    public final int kind;

    // The kind decides which child items are disposed along with this one.
    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                // getMainJob is disposed by kind 0, kind 1 and the default branch alike.
                getMainJob().dispose();
                getStatusSignal().dispose();
                super.dispose();
                return;
            case 1:
                getMainJob().dispose();
                getExtraJob().dispose();
                super.dispose();
                return;
            case 2:
                getFooterSignal().dispose();
                super.dispose();
                return;
            default:
                {
                    getMainJob().dispose();
                    getSideJob().dispose();
                    // The child may be null and is then skipped; the other getters are not
                    // checked.
                    BaseItem child = getChild();
                    if (child != null) {
                        child.dispose();
                    }
                    getCloseJob().dispose();
                    super.dispose();
                    return;
                }
        }
    }

    public SectionDisposable(int kind) {
        super();
        this.kind = kind;
    }

    public SKButton getStatusSignal() { return null; }

    public BaseItem getSideJob() { return null; }

    public BaseItem getExtraJob() { return null; }

    public SKButton getFooterSignal() { return null; }

    public BaseItem getMainJob() { return null; }

    public BaseItem getCloseJob() { return null; }

    /** The child that the default kind releases too, where a subclass has one. */
    public BaseItem getChild() { return null; }

    /** The screen's view, where a subclass gives it; it is the screen that this helper shows. */
    public SKComponentVC getItemDelegate() { return null; }

    @Override
    public SKComponentVC getScreen() { return getItemDelegate(); }
}
