/*
 * Declares the three camera-update factory calls, each able to throw RemoteException because it
 * may cross a process boundary; CameraUpdateFactoryProxy implements them over a binder.
 */
package maplisteners;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import wrapper.CameraUpdate;

public interface CameraUpdateFactoryDelegate extends IInterface {
    CameraUpdate newLatLngBounds(LatLngBounds latLngBounds, int padding) throws RemoteException;

    CameraUpdate newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;

    CameraUpdate zoomBy(float amount) throws RemoteException;
}
