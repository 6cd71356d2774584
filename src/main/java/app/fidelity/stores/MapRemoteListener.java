package app.fidelity.stores;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

/**
 * Sets the ready store map's own controls: its location button and toolbar are off (the screen
 * has its own location button and store card), and the map neither rotates nor tilts.
 */
public final class MapRemoteListener implements OnMapReadyCallback {

    @Override
    public final void onMapReady(GoogleMap map) {
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
    }
}
