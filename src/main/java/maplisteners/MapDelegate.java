/*
 * Declares the map operations reached through binder: adding markers, moving or animating the
 * camera with a CameraUpdate, reading camera position, projection and UI settings, changing map
 * type and traffic, and registering listeners for camera, click, drag and load events. Every
 * method can throw RemoteException, so callers must handle a failed remote call. The listener
 * types passed to the setters are the subclasses that the stubs in this package cast themselves to
 * when the remote side calls back.
 */
package maplisteners;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import mapmodel.MarkerOptions;
import maps.CameraIdleListener;
import maps.CameraMoveListener;
import maps.InfoWindowClickListener;
import maps.InfoWindowLongClickListener;
import maps.MapClickListener;
import maps.MapLoadedCallback;
import maps.MapLongClickListener;
import maps.MarkerClickListener;
import maps.MarkerDragListener;
import mapsbinder.MarkerDelegate;
import wrapper.CameraUpdate;

public interface MapDelegate extends IInterface {
    /**
     * The returned MarkerDelegate is what MapMarker wraps, as the listener stubs do for markers
     * they receive.
     */
    MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    void animateCamera(CameraUpdate cameraUpdate) throws RemoteException;

    void clear() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    /**
     * Returns a ProjectionDelegate such as ProjectionProxy, whose getVisibleRegion makes a
     * separate remote call.
     */
    ProjectionDelegate getProjection() throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    /**
     * Both moveCamera and animateCamera take a CameraUpdate built by CameraUpdateFactoryDelegate.
     */
    void moveCamera(CameraUpdate cameraUpdate) throws RemoteException;

    void setMapType(int mapType) throws RemoteException;

    void setOnCameraIdleListener(CameraIdleListener cameraIdleListener) throws RemoteException;

    void setOnCameraMoveListener(CameraMoveListener cameraMoveListener) throws RemoteException;

    void setOnInfoWindowClickListener(InfoWindowClickListener infoWindowClickListener) throws RemoteException;

    void setOnInfoWindowLongClickListener(InfoWindowLongClickListener infoWindowLongClickListener) throws RemoteException;

    void setOnMapClickListener(MapClickListener mapClickListener) throws RemoteException;

    void setOnMapLoadedCallback(MapLoadedCallback mapLoadedCallback) throws RemoteException;

    void setOnMapLongClickListener(MapLongClickListener mapLongClickListener) throws RemoteException;

    void setOnMarkerClickListener(MarkerClickListener markerClickListener) throws RemoteException;

    void setOnMarkerDragListener(MarkerDragListener markerDragListener) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;
}
