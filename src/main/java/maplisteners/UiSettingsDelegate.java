/*
 * Declares four no-argument UI setting calls, each able to throw RemoteException; UiSettingsProxy
 * implements them over a binder.
 */
package maplisteners;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsDelegate extends IInterface {
    void setCompassEnabled() throws RemoteException;

    void setMapToolbarEnabled() throws RemoteException;

    void setScrollGesturesEnabled() throws RemoteException;

    void setZoomGesturesEnabled() throws RemoteException;
}
