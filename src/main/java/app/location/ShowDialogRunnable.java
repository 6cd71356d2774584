/*
 * Packages a call to the owner's sendLocationRequest with the stored context and true, so the
 * request can be queued and run later.
 */
package app.location;

import android.content.Context;

public final class ShowDialogRunnable implements Runnable {
    public final LocDialogManager owner;
    public final Context context;

    public ShowDialogRunnable(LocDialogManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void run() {
        this.owner.sendLocationRequest(this.context, true);
    }
}
