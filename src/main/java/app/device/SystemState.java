/*
 * Holds device model, SDK level, session count and first launch time as a process-wide instance,
 * loaded from shared preferences or built fresh and stored there, plus a lookup of the app's
 * version name.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lorveria.helper.SharedPrefHelper;

import java.util.Date;

public final class SystemState {

    public final String deviceModel;

    public int sessionCount;

    public final int sdkLevel;

    public Long firstLaunchTime;

    public static SystemState instance;

    public SystemState() {
        String manufacturer = Build.MANUFACTURER;
        this.deviceModel = manufacturer + " " + Build.MODEL;
        this.sdkLevel = Build.VERSION.SDK_INT;
        // On a fresh instance the field is still null here, so it takes the current time in epoch
        // milliseconds.
        if (this.firstLaunchTime == null || this.firstLaunchTime == 0L) {
            this.firstLaunchTime = (new Date()).getTime();
        }
    }

    public static String readAppVersion(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String name = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(name, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            // A missing package entry is printed and yields null rather than throwing.
            return null;
        }
    }

    public static synchronized SystemState getInstance(Context context) {
        SystemState systemState;
        // Synchronized on the class so concurrent first calls create and store only one instance;
        // a stored copy wins over a new one.
        if (instance == null && (instance = (SystemState) SharedPrefHelper.retrieveObject(context, SystemState.class, "SPTSystemState")) == null) {
            instance = new SystemState();
            SharedPrefHelper.storeObject(context, "SPTSystemState", instance);
        }

        systemState = instance;
        return systemState;
    }

}
