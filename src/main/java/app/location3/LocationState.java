/*
 * Plain mutable holder for one location permission check: its status, time, retry count and fine
 * and coarse grant flags.
 */
package app.location3;

import com.lorveria.permissions.LocPermissionManager;

public final class LocationState {
    /**
     * Starts as NOT_DETERMINED until a result is written.
     */
    public LocPermissionManager.LocationStatus status = LocPermissionManager.LocationStatus.NOT_DETERMINED;
    public long timestamp;
    public int retryCount;
    public boolean fineGranted;
    public boolean coarseGranted;
}
