package com.rallarex.basemanager;

import android.app.Activity;

import java.util.List;

/**
 * The beacon manager's public surface, as BaseManager implements it.
 */
public interface BaseManagerInterface {

    String[] getRequiredPermissions(List<String> permissions);

    String[] getRequiredPermissions();

    boolean hasTrackingEnabled();

    boolean hasTrackingGeodataEnabled();

    boolean hasTrackingGeomediaEnabled();

    void resfreshOptinTrackingDate();

    void setDebug(boolean isInDebug);

    void setListener(ManagerListener aListener);

    void setTrackingEnabled(boolean isEnabled);

    void setTrackingGeodataEnabled(boolean isEnabled);

    void setTrackingGeomediaEnabled(boolean isEnabled);

    boolean shouldAskTracking();

    boolean shouldAskTrackingPreferences();

    void startMonitoring();

    void askPermissions(Activity activity);

    void askPermissions(Activity activity, List<String> permissions);

    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Told when the manager cannot start.
     */
    interface ManagerListener {
        void onError(String message);
    }
}
