/*
 * Builds the overlay activity's window background from a cached bitmap, blurring a copy with
 * RenderScript's intrinsic blur when the interstitial options ask for it. e() looks the bitmap up
 * in the AdServices bitmap cache under the options' bitmapKey and, if one is found, turns it into
 * a BitmapDrawable, blurred or not. The drawable is wrapped in a DrawableUpdater and posted
 * through r7_2.h; when that runs, it sets the drawable as the activity window's background. If no
 * bitmap is cached under the key, nothing is posted and the background stays as it was.
 */
package ads.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.k9_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.r7_2;

import ads.internal.AdServices;
import ads.internal.InterstitialOptions;

/**
 * This class is responsible for blurring the background of the activity which
 * the overlay is displayed on.
 *
 */
@p1_2
public final class BlurBackgroundTask extends c7_2 {

    /**
     * Source of the options, the activity used as RenderScript context and Resources provider,
     * and, through DrawableUpdater, the window that receives the result.
     */
    public final BaseOverlay overlay;

    /**
     * Constructor
     * @param overlay The overlay which is currently being displayed. The
     *                displaying overlay holds the information used to
     *                blur the background.
     */
    public BlurBackgroundTask(BaseOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void e() {
        final k9_2 dd = AdServices.get().bitmapCache;
        final BaseOverlay o = this.overlay;
        final Integer n = o.overlayInfo.o.bitmapKey;
        final Bitmap bitmap = (Bitmap) dd.a.get(n);

        // A missing cache entry yields null here and the method ends without posting anything.
        if (bitmap != null) {
            AdServices.imageUtils();
            final InterstitialOptions options = o.overlayInfo.o;
            final boolean blurEnabled = options.blurEnabled;
            final Context dc = o.activity;
            float radius;
            BitmapDrawable bitmapDrawable;
            // Blur only when enabled and the radius lies in RenderScript's (0, 25] range.
            if (blurEnabled && !((radius = options.blurRadius) <= 0.0F) && !(radius > 25.0F)) {
                // Any RuntimeException while copying or blurring falls back to the original cached
                // bitmap, so a background is still posted.
                try {
                    // Width and height are passed unchanged, so the input has the cached bitmap's
                    // exact dimensions.
                    final Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
                            bitmap.getHeight(), false);
                    final Bitmap blurred = Bitmap.createBitmap(scaled);
                    final RenderScript script = RenderScript.create(dc);
                    try {
                        // U8_4 means four 8-bit channels per pixel, the element layout the blur
                        // runs over for the bitmap allocations.
                        final ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script,
                                Element.U8_4(script));
                        final Allocation input = Allocation.createFromBitmap(script, scaled);
                        final Allocation output = Allocation.createFromBitmap(script, blurred);
                        // Radius and input must be set before forEach writes into the output
                        // allocation; copyTo then moves the pixels back into the blurred bitmap.
                        blur.setRadius(radius);
                        blur.setInput(input);
                        blur.forEach(output);
                        output.copyTo(blurred);
                        input.destroy();
                        output.destroy();
                        blur.destroy();
                    } finally {
                        // Releases the RenderScript context even when a step above throws, before
                        // the catch substitutes the unblurred bitmap.
                        script.destroy();
                    }
                    bitmapDrawable = new BitmapDrawable(dc.getResources(), blurred);
                } catch (RuntimeException e) {
                    bitmapDrawable = new BitmapDrawable(dc.getResources(),
                            bitmap);
                }
            } else {
                // Reached when blur is off or the radius is out of range, e.g. 0 or 30 land here
                // while 10 is blurred; the negated comparisons above also let a NaN radius through
                // to the blur branch.
                bitmapDrawable = new BitmapDrawable(dc.getResources(),
                        bitmap);
            }
            // Only the finished drawable is handed on; DrawableUpdater applies it to the activity
            // window when run.
            r7_2.h.post(new DrawableUpdater(this, bitmapDrawable));
        }
    }

    @Override
    public final void d() { }

}
