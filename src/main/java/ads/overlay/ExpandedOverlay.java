package ads.overlay;

import android.app.Activity;

import com.google.android.gms.internal.ads.p1_2;

/**
 * Adds nothing to BaseOverlay; all behaviour is inherited.
 */
@p1_2
public final class ExpandedOverlay extends BaseOverlay {

    /**
     * Constructor
     * @param activity The activity in which this particular interstitial is
     *                 being displayed.
     */
    public ExpandedOverlay(final Activity activity) {
        super(activity);
    }
}
