package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.p1_2;

/**
 * The InvalidTypeOverlay class represents the default implementation for an
 * interstitial overlay which was launched with an invalid type.
 */
@p1_2
public final class InvalidTypeOverlay extends BaseOverlay {

    /**
     * Constructor for InvalidTypeOverlay.
     * @param activity The activity in which the overlay is being created.
     */
    public InvalidTypeOverlay(final Activity activity) {
        super(activity);
    }

    @Override
    public final void r0(final Bundle bundle) {
        h7_2.c("AdOverlayParcel is null or does not contain valid "
                        + "overlay type.");

        // Logs through h7_2.c, records finishReason 3, and finishes at once, so this overlay never
        // shows content.
        this.finishReason = 3;
        this.activity.finish();
    }
}
