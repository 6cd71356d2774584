/*
 * Click listener that sets the interacted flag on the shared ChangeHandler for every click, then
 * reads the owner's listener field and, when it is non-null, calls only getClass() on it.
 */
package ads.internal;

import android.view.View;

import com.google.android.gms.internal.ads.b6_2;

public final class ClickTracker implements View.OnClickListener {
    public final CalbeRixEvalContract owner;
    public final ChangeHandler state;

    public ClickTracker(CalbeRixEvalContract calbeRixEvalContract, ChangeHandler changeHandler) {
        this.owner = calbeRixEvalContract;
        this.state = changeHandler;
    }

    @Override
    public final void onClick(View view) {
        this.state.interacted = true;
        b6_2 adViewListener = this.owner.listener;
        if (adViewListener != null) {
            adViewListener.getClass();
        }
    }
}
