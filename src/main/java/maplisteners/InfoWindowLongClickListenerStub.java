/*
 * Receives info-window long clicks over binder: for transaction code 1 it wraps the incoming
 * marker binder in a MapMarker, passes it to the listener of the InfoWindowLongClickListener
 * subclass, then writes an empty success reply.
 */
package maplisteners;

import android.os.Parcel;

import mapmodel.MapMarker;
import maps.InfoWindowLongClickListener;
import mapsbinder.InterfaceStub;
import mapsbinder.MarkerDelegate;
import mapsbinder.MarkerDelegateStub;

public abstract class InfoWindowLongClickListenerStub extends InterfaceStub {
    public InfoWindowLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel reply) {
        if (code != 1) {
            return false;
        }
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(in.readStrongBinder());
        // The cast throws ClassCastException unless the concrete subclass is
        // InfoWindowLongClickListener.
        InfoWindowLongClickListener longClickListener = (InfoWindowLongClickListener) this;
        MapMarker marker = new MapMarker(markerDelegate);
        longClickListener.listener.onInfoWindowLongClick(marker);
        reply.writeNoException();
        return true;
    }
}
