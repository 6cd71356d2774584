/*
 * Reports a positive button press as a true result to the listener in DialogState. It is the only
 * one of the three dialog listeners here that passes true, and a null listener is skipped.
 */
package app.location;

import android.content.DialogInterface;

import com.lorveria.toolbox.SPTLocDialog;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final DialogState dialogState;

    public PositiveClickListener(DialogState dialogState) {
        this.dialogState = dialogState;
    }

    @Override
    public final void onClick(
            DialogInterface dialog,
            int which
    ) {
        SPTLocDialog.Marker listener = dialogState.listener;
        if (listener != null) {
            ((LocDialogResultListener) listener).onDialogResult(true);
        }

    }
}
