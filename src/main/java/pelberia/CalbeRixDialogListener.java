/*
 * Runs the given action when a transition completes with id R.id.end; any other completed id does
 * nothing.
 */
package pelberia;

import com.batch.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalbeRixDialogListener extends ScanAddViewHolder.NoOpTransitionListener {
    public final Function0<Unit> action;

    public CalbeRixDialogListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onTransitionCompleted(int buttonId) {
        if (buttonId == R.id.end) {
            this.action.invoke();
        }
    }
}
