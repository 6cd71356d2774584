package app.fidelity.stores;

import tech.skot.core.components.SKScreenVC;

import app.actions.ErrorListener;

public interface StoreMapEvents extends SKScreenVC, ErrorListener {
    /**
     * The only member added beyond the view model and error listener.
     */
    void onMapReady();
}
