/*
 * Receives info-window clicks over binder: for transaction code 1 it wraps the incoming marker
 * binder in a MapMarker, passes it to the listener of the InfoWindowClickListener subclass, then
 * writes an empty success reply.
 */
package maplisteners;

import android.os.Parcel;

import mapmodel.MapMarker;
import maps.InfoWindowClickListener;
import mapsbinder.InterfaceStub;
import mapsbinder.MarkerDelegate;
import mapsbinder.MarkerDelegateStub;

public abstract class InfoWindowClickListenerStub extends InterfaceStub {
    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel reply) {
        if (code != 1) {
            return false;
        }
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(in.readStrongBinder());
        // The cast throws ClassCastException unless the concrete subclass is
        // InfoWindowClickListener.
        InfoWindowClickListener clickListener = (InfoWindowClickListener) this;
        MapMarker marker = new MapMarker(markerDelegate);
        clickListener.listener.onInfoWindowClick(marker);
        reply.writeNoException();
        return true;
    }
}
