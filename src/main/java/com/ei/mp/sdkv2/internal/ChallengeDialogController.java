/*
 * Controls a challenge dialog: it supplies the dialog's texts, shows it for given challenge data
 * and a listener, dismisses it, and creates a progress dialog.
 */
package com.ei.mp.sdkv2.internal;

import android.app.Activity;
import android.app.ProgressDialog;

public interface ChallengeDialogController {
    ChallengeTexts getTexts();

    void show(Activity activity, ChallengeInfo challengeInfo, ChallengeListener challengeListener);

    void dismiss();

    ProgressDialog createDialog(Activity activity);
}
