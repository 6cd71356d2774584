/*
 * Abstract screen that tears down a set of child parts chosen by an integer variant fixed at
 * construction. A subclass overrides the part getters its variant uses. release then switches on
 * the variant, passes those parts through null-tolerant helpers, and runs the base SKScreen
 * release last in every branch. Variants 1 and 7 release nothing extra.
 */
package account;

import tech.skot.core.components.SKScreen;
import tech.skot.core.components.SKScreenVC;

public abstract class ScreenState extends SKScreen<SKScreenVC> {

    /**
     * Final, so the release branch a screen takes cannot change after construction.
     */
    public final int variant;

    // Each variant releases only the components it uses.
    @Override
    public final void release() {
        switch (variant) {
            case 0:
                releaseIfAny(getHeaderView());
                releaseIfAny(getTopView());
                super.release();
                return;
            case 1:
                super.release();
                return;
            case 2:
                releaseIfAny(getHeaderView());
                releaseIfAny(getSideView());
                super.release();
                return;
            case 3:
                releaseIfAny(getHeaderView());
                releaseIfAny(getBottomView());
                super.release();
                return;
            case 4:
                releaseIfAny(getContentView());
                super.release();
                return;
            case 5:
                releaseIfAny(getHeaderView());
                super.release();
                return;
            case 6:
                releaseIfAny(getFooterPresenter());
                super.release();
                return;
            case 7:
                super.release();
                return;
            // Catches 8 and every value outside 0 to 7, negatives included, so an unexpected
            // variant still releases the right and left presenters.
            default:
                releaseIfAny(getRightPresenter());
                releaseIfAny(getLeftPresenter());
                super.release();
                return;
        }
    }

    public ScreenState(int i) {
        this.variant = i;
    }

    /** A screen whose teardown is the base's alone (variant 1). */
    public ScreenState() {
        this(1);
    }

    /**
     * Skips null, so a getter a subclass leaves at its default does no harm.
     */
    private static void releaseIfAny(components.BaseItem part) {
        if (part != null) part.release();
    }

    /** A part that is a model or a view (variant 4's content is its screen's view). */
    private static void releaseIfAny(Object part) {
        // Checks BaseItem first; a part of neither type is skipped without error.
        if (part instanceof components.BaseItem) ((components.BaseItem) part).release();
        else if (part instanceof tech.skot.core.components.SKComponentVC) ((tech.skot.core.components.SKComponentVC) part).release();
    }

    // Each variant's parts; a subclass gives those its variant uses, the others stay null.

    public components.BaseItem getBottomView() { return null; }

    public components.BaseItem getHeaderView() { return null; }

    public components.BaseItem getFooterPresenter() { return null; }

    public components.BaseItem getTopView() { return null; }

    public components.BaseItem getLeftPresenter() { return null; }

    public components.BaseItem getRightPresenter() { return null; }

    public components.BaseItem getSideView() { return null; }

    /**
     * Typed Object, unlike the other getters, so its call resolves to the Object overload of
     * releaseIfAny and may hold either kind of part.
     */
    public Object getContentView() { return null; }
}
