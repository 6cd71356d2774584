package account;

import tech.skot.core.components.SKButton;
import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;
import tech.skot.core.components.SKScreen;
import tech.skot.core.components.SKScreenVC;

/**
 * Which views are released on destroy depends on a variant number fixed at construction.
 */
public abstract class ScreenState extends SKScreen<SKScreenVC> {

    /**
     * Set once in the constructor; onDestroyView calls only the getters its variant needs.
     */
    public final int variant;

    // Each variant releases only the components it uses.
    @Override
    public final void release() {
        // Every branch releases its own parts first and calls super last. Variants 1 and 7 release
        // nothing of their own.
        switch (variant) {
            case 0:
                getHeaderView().release();
                getTopView().release();
                super.release();
                return;
            case 1:
                super.release();
                return;
            case 2:
                getHeaderView().release();
                getSideView().release();
                super.release();
                return;
            case 3:
                getHeaderView().release();
                getBottomView().release();
                super.release();
                return;
            case 4:
                getContentView().release();
                super.release();
                return;
            case 5:
                getHeaderView().release();
                super.release();
                return;
            case 6:
                getFooterPresenter().release();
                super.release();
                return;
            case 7:
                super.release();
                return;
            // Any value other than 0 to 7, negatives included, lands here. The right presenter is
            // released before the left.
            default:
                getRightPresenter().release();
                getLeftPresenter().release();
                super.release();
                return;
        }
    }

    public ScreenState(int i) {
        this.variant = i;
    }

    public abstract SKComponent<SKComponentVC> getBottomView();

    public abstract SKComponent<SKComponentVC> getHeaderView();

    public abstract SKButton getFooterPresenter();

    public abstract SKComponent<SKComponentVC> getTopView();

    public abstract SKButton getLeftPresenter();

    public abstract SKButton getRightPresenter();

    public abstract SKComponent<SKComponentVC> getSideView();

    public abstract SKButton getContentView();
}
