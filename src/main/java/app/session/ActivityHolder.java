/*
 * Wraps one Activity reference in an immutable holder for passing around.
 */
package app.session;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
