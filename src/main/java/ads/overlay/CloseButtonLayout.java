package ads.overlay;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.w9_2;
import com.google.android.gms.internal.ads.zx;

/**
 * The CloseButtonLayout class is a FrameLayout which holds the
 * close button.
 */
@p1_2
public final class CloseButtonLayout extends FrameLayout implements
        View.OnClickListener {

    public final OverlayCallback listener;
    public final ImageButton closeButton;

    /**
     * Constructor
     * @param activity The activity in which the close button is displayed.
     * @param params The parameters holding the size and offset data for the
     *               close button.
     * @param listener The overlay which is finished when the close button is
     *                 clicked.
     */
    public CloseButtonLayout(final Activity activity,
            final CloseButtonParams params, final OverlayCallback listener) {
        super(activity);

        this.listener = listener;
        // Clicks anywhere on the layout, not only on the button, reach onClick.
        this.setOnClickListener(this);

        closeButton = new ImageButton(activity);
        closeButton.setImageResource(android.R.drawable.btn_dialog);
        // Color 0 is fully transparent, so only the dialog icon is drawn.
        closeButton.setBackgroundColor(0);
        closeButton.setOnClickListener(this);

        zx.b();
        final int left = w9_2.a(params.left,
                activity);
        zx.b();
        // Top padding is always 0 because CloseButtonParams has no top value.
        final int top = w9_2.a(0, activity);
        zx.b();
        final int right = w9_2.a(params.right,
                activity);
        zx.b();
        final int bottom = w9_2.a(params.bottom,
                activity);

        this.closeButton.setPadding(left, top, right, bottom);
        this.closeButton.setContentDescription("Interstitial close button");
        zx.b();
        w9_2.a(params.size, activity);
        zx.b();
        // The box is the icon size plus the padding on each axis; with the defaults (size 32,
        // offsets 0) both width and height come from w9_2.a(32, activity).
        final int width = w9_2.a(params.size + params.left + params.right,
                activity);
        zx.b();
        final int height = w9_2.a(params.size + params.bottom,
                activity);
        final FrameLayout.LayoutParams buttonLayoutParams =
            new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        addView(closeButton, buttonLayoutParams);
    }

    @Override
    public final void onClick(final View v) {
        if (listener != null) {
            // The cast requires the listener to be a BaseOverlay; finishReason 1 is set before
            // finish() so it is recorded for this close.
            final BaseOverlay overlay = (BaseOverlay) listener;
            overlay.finishReason = 1;
            overlay.activity.finish();
        }
    }
}
