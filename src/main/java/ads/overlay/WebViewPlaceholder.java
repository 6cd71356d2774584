package ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.td_2;

/**
 * A helper class which holds all of the data needed to store the view which
 * used to be the parent of a WebView.
 */
@p1_2
public final class WebViewPlaceholder {

    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parent;
    public final Context context;
    public final int index;

    /**
     * Constructor
     * @param wv The WebView which is to be moved into the overlay's container.
     * @throws OverlayException Thrown if the WebView's parent cannot be
     *                          accessed.
     */
    public WebViewPlaceholder(final td_2 wv) throws OverlayException {
        this.layoutParams = wv.getLayoutParams();

        final ViewParent viewParent = wv.getParent();
        this.context = wv.k1();

        if (viewParent != null && viewParent instanceof ViewGroup) {
            this.parent = (ViewGroup) viewParent;
            // The index is read before removeView because afterwards indexOfChild would return -1
            // and the original slot would be lost.
            this.index = this.parent.indexOfChild(wv.getView());
            this.parent.removeView(wv.getView());
            wv.q2(true);
        } else {
            // A null or non-ViewGroup parent aborts construction, so an existing placeholder
            // always has a parent.
            throw new OverlayException("Could not get the parent of the "
                    + "WebView for an overlay.");
        }
    }
}
