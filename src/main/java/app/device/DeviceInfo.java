/*
 * Collects device identifiers on construction: the extra ids, a device state restored from storage
 * or newly created and saved, and the SPT_ID from the preferences file when present or else a
 * random UUID. newInstall records which of those two SPT_ID cases applied.
 */
package app.device;

import app.core.ExtraIdsLoader;

import android.content.Context;

import com.lorveria.device.SPTDeviceState;
import com.lorveria.helper.SharedPrefHelper;

import java.util.UUID;

public final class DeviceInfo {
    public final UploadListener identifiers;
    public final SPTDeviceState deviceState;
    public boolean newInstall;
    /**
     * Holds a GaidFetchTask reference; GaidFetchTask.onPostExecute sets it back to null.
     */
    public GaidFetchTask sptId;

    public DeviceInfo(Context context) {
        this.identifiers = new UploadListener();
        this.identifiers.extraIds = ExtraIdsLoader.getExtraIds(context);

        // Load SPTDeviceState or create one
        SPTDeviceState state = SPTDeviceState.retrieved(context);
        if (state == null) {
            state = new SPTDeviceState();
            state.save(context);
        }
        this.deviceState = state;

        // Load the stored SPT id or generate a new one
        if (context.getSharedPreferences("LorveRiaPreferences", 0).contains("SPT_ID")) {
            this.identifiers.sptId = SharedPrefHelper.retrieveString(context, "SPT_ID");
            this.newInstall = false;
        } else {
            this.identifiers.sptId = UUID.randomUUID().toString();
            this.newInstall = true;
        }
    }

    public static boolean isActive(Context context) {
        if (context.getSharedPreferences("LorveRiaPreferences", 0).contains("SPT_IS_ACTIVE")) {
            // Any stored nonzero int, positive or negative, reads as active; only 0 reads as
            // inactive.
            return SharedPrefHelper.retrieveInt(context, "SPT_IS_ACTIVE") != 0;
        } else {
            // A missing key counts as active
            return true;
        }
    }

    public interface Listener {
    }

}
