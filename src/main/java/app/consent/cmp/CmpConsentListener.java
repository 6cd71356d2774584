package app.consent.cmp;

import android.content.Context;

import com.lorveria.cmp.CmpManager;

import org.json.JSONObject;

import app.report.ErrorReport;
import app.uploader.LogUploader;

/**
 * A {@link LogUploader} that passes the outcome on to a {@link CmpManager}:
 * {@code true} when data is received, {@code false} otherwise.
 */
public final class CmpConsentListener implements LogUploader {

    public final CmpManager cmpManager;

    public CmpConsentListener(CmpManager cmpManager) {
        this.cmpManager = cmpManager;
    }

    @Override
    public void start(Context context) {
        // Starting counts as no data yet, so false is reported until send runs.
        cmpManager.proximityManager.onConsentsUpdated(context, false);
    }

    @Override
    public void send(Context context, JSONObject jsonObject) {
        // Only a successful send reports true.
        cmpManager.proximityManager.onConsentsUpdated(context, true);
    }

    @Override
    public void fail(Context context, ErrorReport e) {
        // A failure reports false, the same as start.
        cmpManager.proximityManager.onConsentsUpdated(context, false);
    }
}
