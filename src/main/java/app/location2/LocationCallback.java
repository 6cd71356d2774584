/*
 * Receives each newly accepted location together with the context held by the listener that got
 * it.
 */
package app.location2;

import android.content.Context;
import android.location.Location;

public interface LocationCallback
{
	void onLocationReceived(Context context, Location location);
}
