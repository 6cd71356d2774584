/*
 * Builds every UI setting call the same way: take a parcel from obtainParcel, write a single int,
 * and send it with transact under that setting's code (7 compass, 3 zoom gestures, 6 scroll
 * gestures, 18 map toolbar). It uses transact rather than transactAndRead, reads no reply value,
 * and returns nothing.
 */
package maplisteners;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import mapsbinder.ParcelUtils;
import mapsbinder.RemoteProxy;

// Each setting is sent as false, written as an int.
public final class UiSettingsProxy extends RemoteProxy implements UiSettingsDelegate {
    public UiSettingsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setCompassEnabled() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int initFlag = ParcelUtils.initFlag;
        // The written int is fixed, so every call sends the same state.
        obtainParcel.writeInt(0);
        // Each code has to match the remote interface's numbering; sending this parcel under
        // another setting's code would change that setting instead.
        transact(obtainParcel, 7);
    }

    @Override
    public final void setZoomGesturesEnabled() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int initFlag = ParcelUtils.initFlag;
        obtainParcel.writeInt(0);
        transact(obtainParcel, 3);
    }

    @Override
    public final void setScrollGesturesEnabled() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int initFlag = ParcelUtils.initFlag;
        obtainParcel.writeInt(0);
        transact(obtainParcel, 6);
    }

    @Override
    public final void setMapToolbarEnabled() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int initFlag = ParcelUtils.initFlag;
        obtainParcel.writeInt(0);
        transact(obtainParcel, 18);
    }
}
