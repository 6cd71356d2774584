package app.brirorix.cardselect;

import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;

/**
 * Base item whose kind picks which child, if any, release() also frees.
 */
public abstract class TabPagerAdapter extends SKComponent<SKComponentVC> {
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

    /** The kind that releases no child, as the subclasses that name none build it. */
    public TabPagerAdapter() {
        this(0);
    }

    /** What tells the item apart in its list, under the name that its rows give it. */
    @Override
    public Object getItemId() {
        return getId();
    }

    public Object getId() {
        return null;
    }

    /** What a swipe of the row runs (the framework's swipe action), where its kind has one. */
    public functions.ZeroArgFunction<kotlin.Unit> getOnClick() {
        return null;
    }

    /** The children that kinds 3 and above 6 release; the other kinds give none. */
    public components.BaseItem getPrimary() {
        throw new UnsupportedOperationException();
    }

    public components.BaseItem getSecondary() {
        throw new UnsupportedOperationException();
    }
}
