package ads.overlay;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Runnable posted by BlurBackgroundTask that puts the blurred or original drawable on the overlay
 * activity's window.
 */
public final class DrawableUpdater implements Runnable {

    public final BlurBackgroundTask owner;
    public final Drawable drawable;

    public DrawableUpdater(final BlurBackgroundTask owner,
            final BitmapDrawable d) {
        this.owner = owner;
        this.drawable = d;
    }

    /**
     * This method updates the Activity window's background drawable with a
     * new value.
     */
    @Override
    public final void run() {
        owner.overlay.activity.getWindow().setBackgroundDrawable(this.drawable);
    }
}
