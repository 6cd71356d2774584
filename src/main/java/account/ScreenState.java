package account;

import presentation.BaseItem;
import presentation.NavigationHelper;
import app.transaction.PollingLauncher;
import widget.ActionButton2;

/**
 * Which views are released on destroy depends on a variant number fixed at construction.
 */
public abstract class ScreenState extends NavigationHelper {

    /**
     * Set once in the constructor; onDestroyView calls only the getters its variant needs.
     */
    public final int variant;

    // Each variant releases only the components it uses.
    @Override
    public final void onDestroyView() {
        // Every branch releases its own parts first and calls super last. Variants 1 and 7 release
        // nothing of their own.
        switch (variant) {
            case 0:
                getHeaderView().onDestroyView();
                getTopView().onDestroyView();
                super.onDestroyView();
                return;
            case 1:
                super.onDestroyView();
                return;
            case 2:
                getHeaderView().onDestroyView();
                getSideView().onDestroyView();
                super.onDestroyView();
                return;
            case 3:
                getHeaderView().onDestroyView();
                getBottomView().onDestroyView();
                super.onDestroyView();
                return;
            case 4:
                getContentView().onDestroyView();
                super.onDestroyView();
                return;
            case 5:
                getHeaderView().onDestroyView();
                super.onDestroyView();
                return;
            case 6:
                getFooterPresenter().onDestroyView();
                super.onDestroyView();
                return;
            case 7:
                super.onDestroyView();
                return;
            // Any value other than 0 to 7, negatives included, lands here. The right presenter is
            // released before the left.
            default:
                getRightPresenter().onDestroyView();
                getLeftPresenter().onDestroyView();
                super.onDestroyView();
                return;
        }
    }

    public ScreenState(int i) {
        this.variant = i;
    }

    public abstract BaseItem getBottomView();

    public abstract BaseItem getHeaderView();

    public abstract PollingLauncher getFooterPresenter();

    public abstract BaseItem getTopView();

    public abstract PollingLauncher getLeftPresenter();

    public abstract PollingLauncher getRightPresenter();

    public abstract BaseItem getSideView();

    public abstract ActionButton2 getContentView();
}
