/*
 * Handles marker clicks: on code 1 it wraps the marker binder in a MapMarker, asks the
 * MarkerClickListener subclass's listener whether it consumed the click, and replies with that
 * answer.
 */
package maplisteners;

import android.os.Parcel;

import mapmodel.MapMarker;
import maps.MarkerClickListener;
import mapsbinder.InterfaceStub;
import mapsbinder.MarkerDelegate;
import mapsbinder.MarkerDelegateStub;
import mapsbinder.ParcelUtils;

public abstract class MarkerClickListenerStub extends InterfaceStub {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel reply) {
        if (code != 1) {
            return false;
        }
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(in.readStrongBinder());
        MarkerClickListener clickListener = (MarkerClickListener) this;
        MapMarker marker = new MapMarker(markerDelegate);
        // true becomes 1 and false 0.
        int onMarkerClick = clickListener.listener.onMarkerClick(marker) ? 1 : 0;
        // The exception header has to precede the result int, since the caller reads the header
        // first.
        reply.writeNoException();
        int initFlag = ParcelUtils.initFlag;
        // the boolean result is written as an int
        reply.writeInt(onMarkerClick);
        return true;
    }
}
