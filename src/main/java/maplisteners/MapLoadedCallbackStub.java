/*
 * On transaction code 1 it calls onMapLoaded on the callback of the MapLoadedCallback subclass and
 * writes an empty success reply; it reads nothing from the incoming parcel.
 */
package maplisteners;

import android.os.Parcel;

import maps.MapLoadedCallback;
import mapsbinder.InterfaceStub;

public abstract class MapLoadedCallbackStub extends InterfaceStub {
    public MapLoadedCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel reply) {
        if (code != 1) {
            return false;
        }
        ((MapLoadedCallback) this).callback.onMapLoaded();
        reply.writeNoException();
        return true;
    }
}
