/*
 * Sends transaction 3 with no arguments, reads a VisibleRegion from the reply through its CREATOR,
 * and recycles the reply before returning the region.
 */
package maplisteners;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import mapmodel.VisibleRegion;
import mapsbinder.ParcelUtils;
import mapsbinder.RemoteProxy;

public final class ProjectionProxy extends RemoteProxy implements ProjectionDelegate {
    public ProjectionProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        Parcel result = transactAndRead(obtainParcel(), 3);
        VisibleRegion visibleRegion = ParcelUtils.readParcelable(result, VisibleRegion.CREATOR);
        // Recycling has to come after the read, since the region is read out of this parcel.
        result.recycle();
        return visibleRegion;
    }
}
