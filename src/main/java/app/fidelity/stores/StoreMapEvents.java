package app.fidelity.stores;

import tech.skot.core.components.SKScreenVC;
import tech.skot.view.live.MutableSKLiveData;

import app.actions.ErrorListener;

public interface StoreMapEvents extends SKScreenVC, ErrorListener {
    /**
     * The only member added beyond the view model and error listener.
     */
    void onMapReady();

    /** The filters last chosen on the filters screen (null before any), which the store map follows. */
    MutableSKLiveData<StoreLocatorRepository.StoreFilters> FILTERS = new MutableSKLiveData<>(null);

    static MutableSKLiveData<StoreLocatorRepository.StoreFilters> filtersChanged() {
        return FILTERS;
    }
}
