/*
 * Result callback for a manager: on true it starts background updates through pauseTracking, and
 * on false it clears the manager's connected flag. With the fused manager, true comes from
 * onConnected.
 */
package app.location2;

import android.content.Context;

public final class PermissionGrantListener implements LocationManager2.LocationResultCallback
{
	public final LocationManager2 manager;
	public final Context context;

	@Override
	public final void onResult(boolean status) {
		LocationManager2 manager = this.manager;
		if (status) manager.pauseTracking(context);
		else manager.connected = false;
	}

	public PermissionGrantListener(LocationManager2 manager, Context context)
	{
		this.manager = manager;
		this.context = context;
	}
}
