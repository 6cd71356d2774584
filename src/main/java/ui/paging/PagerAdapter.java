package ui.paging;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

/**
 * The base adapter class for the pager.
 * <p/>
 * The PagerAdapter is responsible for providing the pages shown by a pager and for
 * telling which page object belongs to which {@link View}.
 */
public abstract class PagerAdapter {
    /**
     * Created once per adapter and never replaced, so observers registered on it stay attached for
     * the adapter's lifetime.
     */
    public final DataSetObservable observable = new DataSetObservable();

    /**
     * @return The data set count.
     * @see #isViewFromObject(View, Object)
     */
    public abstract int getCount();

    /**
     * Check whether a page view is associated with a page object returned by
     * {@link #instantiateItem(ViewGroup, int)}.
     *
     * @param view   page view to check for association with <code>object</code>.
     * @param object Object to check for association with <code>view</code>.
     * @return true if view is associated with the key object <code>object</code>, false otherwise.
     */
    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Create the page for the given position.
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page.
     * This does not need to be a View, but can be some other container of the page.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * Remove a page from its container.
     *
     * @param container The containing View from which the page will be removed.
     * @param object    The same object that was returned by
     *                  {@link #instantiateItem(ViewGroup, int)}.
     */
    public abstract void destroyItem(ViewGroup container, Object object);

    /**
     * Called when a change in the shown pages has been completed.
     */
    public final void finishUpdate() {
        // The empty block only takes and releases this adapter's monitor, so the call waits while
        // another thread holds it and changes no state; being final, subclasses cannot change
        // this.
        synchronized (this) {
            //noop
        }
    }
}
