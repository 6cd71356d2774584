/*
 * Base for pager tabs, where the constructor fixes the tab type. Subclasses supply seven
 * presenters, and dispose frees only the three that match the tab type before running the parent's
 * dispose.
 */
package faq;

import tech.skot.core.components.SKButton;
import app.ui2.LabelledViewModel;
import components.BaseItem;
import components.NavigationHelper;

public abstract class ShopPagerAdapter extends NavigationHelper {

    /**
     * Fixed at construction, so an instance always disposes the same set of presenters.
     */
    public final int tabType;

    public ShopPagerAdapter(int i) {
        this.tabType = i;
    }

    public abstract BaseItem getHeaderPresenter();

    public abstract SKButton getCartPresenter();

    public abstract LabelledViewModel getOfferPresenter();

    public abstract SKButton getSecondaryPresenter();

    public abstract SKButton getTertiaryPresenter();

    public abstract BaseItem getFooterPresenter();

    public abstract SKButton getDetailPresenter();

    @Override
    public final void dispose() {
        // Type 0 disposes the header, cart and tertiary presenters; type 1 disposes the header,
        // offer and footer presenters; any other value disposes the header, secondary and detail
        // presenters. The parent's dispose runs last in every branch.
        switch (this.tabType) {
            case 0:
                getHeaderPresenter().dispose();
                getCartPresenter().dispose();
                getTertiaryPresenter().dispose();
                super.dispose();
                return;
            case 1:
                getHeaderPresenter().dispose();
                getOfferPresenter().dispose();
                getFooterPresenter().dispose();
                super.dispose();
                return;
            default:
                getHeaderPresenter().dispose();
                getSecondaryPresenter().dispose();
                getDetailPresenter().dispose();
                super.dispose();
                return;
        }
    }
}
