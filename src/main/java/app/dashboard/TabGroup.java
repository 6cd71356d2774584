package app.dashboard;

import components.BaseItem;
import components.ItemHolder;
import components.ItemList;
import components.NavigationHelper;
import components.NavigationState;

public abstract class TabGroup extends NavigationHelper {
    public final int variant;

    /**
     * variant is fixed at construction and picks which abstract getters release() calls. Getters
     * outside that variant's branch are never touched during release.
     */
    public TabGroup(int variant) {
        super();
        this.variant = variant;
    }

    public abstract BaseItem getTabA();

    public abstract BaseItem getTabB();

    public abstract ItemList getTabBDetail();

    public abstract BaseItem getTabBRest();

    public abstract BaseItem getTabC();

    public abstract ItemList getTabD();

    public abstract ItemList getTabE();

    public abstract NavigationState getTabF();

    public abstract BaseItem getTabG();

    public abstract ItemHolder getTabH();

    // Releases only the children used by the given variant
    @Override
    public final void release() {
        // Children are released before super.release(), so the base goes last. Values outside 0–4,
        // negatives included, take the default branch and release only getTabG.
        switch (variant) {
            case 0:
                getTabA().release();
                getTabH().release();
                super.release();
                return;
            case 1:
                getTabB().release();
                getTabBDetail().release();
                super.release();
                return;
            case 2:
                super.release();
                return;
            case 3:
                getTabBRest().release();
                getTabC().release();
                getTabE().release();
                getTabF().release();
                super.release();
                return;
            case 4:
                getTabA().release();
                getTabD().release();
                super.release();
                return;
            default:
                getTabG().release();
                super.release();
                return;
        }
    }
}
