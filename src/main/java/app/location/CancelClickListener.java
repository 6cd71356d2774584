/*
 * Turns a cancelled dialog into a false result for the listener held in the shared DialogState,
 * which must also be a LocDialogResultListener or the cast fails.
 */
package app.location;

import android.content.DialogInterface;

import com.lorveria.toolbox.SPTLocDialog;

public final class CancelClickListener implements DialogInterface.OnCancelListener {
    public final DialogState dialogState;

    public CancelClickListener(DialogState dialogState) {
        this.dialogState = dialogState;
    }

    @Override
    public final void onCancel(
            DialogInterface dialog) {
        SPTLocDialog.Marker listener = dialogState.listener;
        if (listener != null) {
            ((LocDialogResultListener) listener).onDialogResult(false);
        }

    }
}
