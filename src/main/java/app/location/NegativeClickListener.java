/*
 * Reports a negative button press as a false result to the listener in DialogState. Nothing
 * happens when that listener is null, and a non-null one must be a LocDialogResultListener.
 */
package app.location;

import android.content.DialogInterface;

import com.lorveria.toolbox.SPTLocDialog;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final DialogState dialogState;

    public NegativeClickListener(DialogState dialogState) {
        this.dialogState = dialogState;
    }

    @Override
    public final void onClick(
            DialogInterface dialog,
            int which
    ) {
        SPTLocDialog.Marker listener = dialogState.listener;
        if (listener != null) {
            ((LocDialogResultListener) listener).onDialogResult(false);
        }

    }
}
