/*
 * Handles the map-ready callback: on transaction code 1 it reads the map binder, turns it into a
 * MapDelegate, wraps that in a MapFacade, passes it to onMapReady on the MapReadyCallback
 * subclass's callback, and writes an empty success reply.
 */
package maplisteners;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import maps.MapFacade;
import maps.MapReadyCallback;
import mapsbinder.InterfaceStub;

public abstract class MapReadyCallbackStub extends InterfaceStub {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel reply) {
        if (code != 1) {
            return false;
        }
        IBinder binder = in.readStrongBinder();
        MapDelegate mapDelegate;
        // A null binder yields a MapFacade built around a null delegate rather than an error.
        if (binder == null) {
            mapDelegate = null;
        } else {
            // use the local implementation when the binder lives in this process
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // A binder from another process is wrapped in a MapDelegateProxy.
            mapDelegate = localInterface instanceof MapDelegate ? (MapDelegate) localInterface : new MapDelegateProxy(binder);
        }
        MapReadyCallback readyCallback = (MapReadyCallback) this;
        MapFacade googleMap = new MapFacade(mapDelegate);
        readyCallback.callback.onMapReady(googleMap);
        reply.writeNoException();
        return true;
    }
}
