/*
 * Result callback that calls resumeTracking on the manager when the result is true. A false result
 * is ignored and leaves the manager as it is.
 */
package app.location2;

import android.content.Context;

public final class PermissionRevokeListener implements LocationManager2.LocationResultCallback
{
	public final LocationManager2 manager;
	public final Context context;

	@Override
	public final void onResult(boolean permission) {
		LocationManager2 manager = this.manager;
		if (permission) manager.resumeTracking(context);
	}

	public PermissionRevokeListener(LocationManager2 manager, Context context)
	{
		this.manager = manager;
		this.context = context;
	}
}
