package ads.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.p1_2;

/**
 * The RelativeLayout which holds an interstitial overlay.
 *
 */
@p1_2
public final class OverlayContainer extends RelativeLayout {

    public final k8_2 webView;
    public boolean interceptDisabled;

    /**
     * Constructor
     * @param activity The activity which is supposed to display the overlay.
     */
    public OverlayContainer(Activity activity, String html, String baseUrl) {
        super(activity);
        final k8_2 newWebView = new k8_2(activity);
        newWebView.b = html;
        this.webView = newWebView;
        this.webView.d = baseUrl;
    }

    /**
     * Forwards touches to the handler without consuming them.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // While interceptDisabled is set, touches never reach webView.d; otherwise each touch
        // reaches it before any child sees it.
        if (!this.interceptDisabled) {
            this.webView.d(ev);
        }
        // Returning false leaves the event with the child views.
        return false;
    }
}
