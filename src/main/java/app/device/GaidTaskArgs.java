/*
 * Carries the DeviceInfo, context and ProximityConfigListener that GaidFetchTask.onPostExecute
 * unpacks; the listener is stored as DeviceInfo.Listener and cast back there.
 */
package app.device;

import android.content.Context;

import proximity.ProximityConfigListener;

public final class GaidTaskArgs implements GaidFetchTask.Callback {

    public final DeviceInfo deviceInfo;

    public final Context context;

    public final DeviceInfo.Listener configHolder;

    public GaidTaskArgs(DeviceInfo deviceInfo, Context context, ProximityConfigListener configHolder) {
        this.deviceInfo = deviceInfo;
        this.context = context;
        this.configHolder = configHolder;
    }

}
