package app.consent.cmp;

import android.content.Context;

/**
 * Both callbacks receive a Context from the caller.
 */
public interface ConsentCallback {
    void onConsentsUpdated(Context context, boolean didConsentsChange);
    void onCompletion(Context context);
}
