/*
 * Checked exception with a message, thrown when a WebView's parent is unavailable.
 */
package ads.overlay;

import com.google.android.gms.internal.ads.p1_2;

@p1_2
public final class OverlayException extends Exception {

    public OverlayException(String message) {
        super(message);
    }
}
