/*
 * Touch listener that sets the shared ChangeHandler's interacted flag on every touch event
 * delivered to it, including each move and release. It always returns false, so the event is not
 * consumed and the view's own touch and click handling still runs.
 */
package ads.internal;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.b6_2;

public final class TouchTracker implements View.OnTouchListener {
    public final CalbeRixEvalContract owner;
    public final ChangeHandler state;

    public TouchTracker(CalbeRixEvalContract calbeRixEvalContract, ChangeHandler changeHandler) {
        this.owner = calbeRixEvalContract;
        this.state = changeHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.state.interacted = true;
        b6_2 adViewListener = this.owner.listener;
        if (adViewListener == null) {
            return false;
        }
        adViewListener.getClass();
        return false;
    }
}
