/*
 * DialogFragment that shows a Dialog the caller supplies, or else one empty AlertDialog built from
 * the host activity and kept for reuse, and passes cancellation to an optional listener.
 */
package app.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import app.common.Validators;

public final class AlertDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        // Without a preset dialog, alertDialog is built once and returned on later calls; the
        // fragment must be attached so that getActivity is not null.
        if (dialog == null) {
            setShowsDialog(false);
            if (alertDialog == null) {
                Activity activity = getActivity();
                Validators.checkNotNull(activity);
                alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = alertDialog;
        }
        return dialog;
    }

    public final void onCancel(DialogInterface dialogInterface) {
        // Only the listener is notified; with none set, nothing runs.
        DialogInterface.OnCancelListener onCancelListener = cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    public final void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
