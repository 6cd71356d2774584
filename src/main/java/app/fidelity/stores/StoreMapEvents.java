package app.fidelity.stores;

import app.screens.ViewModelBase;

import app.actions.ErrorListener;

public interface StoreMapEvents extends ViewModelBase, ErrorListener {
    /**
     * The only member added beyond the view model and error listener.
     */
    void onMapReady();
}
