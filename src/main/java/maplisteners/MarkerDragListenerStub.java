/*
 * Dispatches marker drag events: codes 1, 2 and 3 become drag start, drag and drag end. Each
 * branch wraps the incoming marker binder in a new MapMarker and uses it as a key into the
 * handlers of the MarkerEventRouter held as listener. The lookup finds an entry only when handlers
 * treats that new MapMarker as equal to the key stored for the marker. Any other code returns
 * false without writing a reply.
 */
package maplisteners;

import android.os.Parcel;

import mapmodel.MapMarker;
import maps.MarkerDragListener;
import mapsbinder.InterfaceStub;
import mapsbinder.MarkerDelegate;
import mapsbinder.MarkerDelegateStub;
import maps.marker.MarkerEventRouter;

public abstract class MarkerDragListenerStub extends InterfaceStub {
    public MarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    // Every drag code looks up the marker's handler and forwards the event to its drag listener.
    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel reply) {
        if (code == 1) {
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(in.readStrongBinder());
            MarkerDragListener dragListener = (MarkerDragListener) this;
            MapMarker marker = new MapMarker(markerDelegate);
            // The cast throws ClassCastException if the listener is not a MarkerEventRouter.
            MarkerEventRouter.MarkerHandler handler = (MarkerEventRouter.MarkerHandler) ((MarkerEventRouter) dragListener.listener).handlers.get(marker);
            // A missing handler, or one without a drag listener, drops the event, yet the reply
            // below still reports success.
            if (handler != null && handler.markerDragListener != null) handler.markerDragListener.onMarkerDragStart(marker);
        } else if (code == 2) {
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(in.readStrongBinder());
            MarkerDragListener dragListener = (MarkerDragListener) this;
            MapMarker marker = new MapMarker(markerDelegate);
            MarkerEventRouter.MarkerHandler handler = (MarkerEventRouter.MarkerHandler) ((MarkerEventRouter) dragListener.listener).handlers.get(marker);
            if (handler != null && handler.markerDragListener != null) handler.markerDragListener.onMarkerDrag(marker);
        } else if (code != 3) {
            return false;
        } else {
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(in.readStrongBinder());
            MarkerDragListener dragListener = (MarkerDragListener) this;
            MapMarker marker = new MapMarker(markerDelegate);
            MarkerEventRouter.MarkerHandler handler = (MarkerEventRouter.MarkerHandler) ((MarkerEventRouter) dragListener.listener).handlers.get(marker);
            if (handler != null && handler.markerDragListener != null) handler.markerDragListener.onMarkerDragEnd(marker);
        }
        // Reached only for codes 1 to 3.
        reply.writeNoException();
        return true;
    }
}
