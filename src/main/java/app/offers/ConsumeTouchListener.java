/*
 * Returning true from onTouch marks each event as consumed, so touches stop at the view this
 * listener is attached to.
 */
package app.offers;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    // Swallows every touch event
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int progress = ProgressSliderHolder.DEFAULT_PROGRESS;
        return true;
    }
}
