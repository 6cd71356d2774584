/*
 * Declares one remote call that returns the map's visible region; ProjectionProxy implements it.
 */
package maplisteners;

import android.os.IInterface;
import android.os.RemoteException;

import mapmodel.VisibleRegion;

public interface ProjectionDelegate extends IInterface {
    VisibleRegion getVisibleRegion() throws RemoteException;
}
