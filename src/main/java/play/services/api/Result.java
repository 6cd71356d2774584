/*
 * Declares a single getter returning a Play services Status object.
 */
package play.services.api;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
