package app.brirorix.cardselect;

import base.BaseItem;

/**
 * Base item whose kind picks which child, if any, release() also frees.
 */
public abstract class TabPagerAdapter extends BaseItem {
    public final int kind;

    @Override
    public final void release() {
        // Kind 3 releases getPrimary() first; any kind outside 0 to 6, negatives included,
        // releases getSecondary() first; every kind then ends with super.release().
        switch (kind) {
            case 0:
                super.release();
                return;
            case 1:
                super.release();
                return;
            case 2:
                super.release();
                return;
            case 3:
                getPrimary().release();
                super.release();
                return;
            case 4:
                super.release();
                return;
            case 5:
                super.release();
                return;
            case 6:
                super.release();
                return;
            default:
                getSecondary().release();
                super.release();
                return;
        }
    }

    public TabPagerAdapter(int kind) {
        super();
        this.kind = kind;
    }

    public abstract BaseItem getPrimary();

    public abstract BaseItem getSecondary();
}
