/*
 * Implements the camera-update factory over a binder. Each call takes a Parcel from obtainParcel,
 * writes its arguments, sends it with a fixed transaction code through transactAndRead, and turns
 * the reply into a CameraUpdate with CameraUpdateHelper.fromParcel.
 */
package maplisteners;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import binderutil.CameraUpdateHelper;
import mapsbinder.ParcelUtils;
import mapsbinder.RemoteProxy;
import wrapper.CameraUpdate;

public final class CameraUpdateFactoryProxy extends RemoteProxy implements CameraUpdateFactoryDelegate {
    public CameraUpdateFactoryProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final CameraUpdate zoomBy(float amount) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeFloat(amount);
        // Code 4, like 10 and 9 below, has to match the remote interface's numbering for this
        // call.
        return CameraUpdateHelper.fromParcel(transactAndRead(obtainParcel, 4));
    }

    @Override
    public final CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Arguments go in the order the remote side reads them, bounds before padding; swapping
        // the writes would misread both.
        ParcelUtils.writeParcelable(obtainParcel, bounds);
        obtainParcel.writeInt(padding);
        return CameraUpdateHelper.fromParcel(transactAndRead(obtainParcel, 10));
    }

    @Override
    public final CameraUpdate newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, latLng);
        obtainParcel.writeFloat(zoom);
        return CameraUpdateHelper.fromParcel(transactAndRead(obtainParcel, 9));
    }
}
