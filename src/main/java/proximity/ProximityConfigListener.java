package proximity;

import android.content.Context;

import app.device.DeviceInfo;

import com.lorveria.ProximityManager;

/**
 * The manager to configure once the device's identifiers are known, with its context.
 */
public final class ProximityConfigListener implements DeviceInfo.Listener {
    public final ProximityManager manager;
    public final Context context;

    public ProximityConfigListener(ProximityManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
