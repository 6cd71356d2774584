package app.parcel2;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/**
 * A map base that builds its entry-set and values views on first request and caches them in
 * transient fields, so each later call returns the same instance.
 */
public abstract class AbstractMapView extends AbstractMap {
    public transient StoreMapViewModel valuesView;
    public transient LoadingState entries;

    @Override
    public final Set entrySet() {
        LoadingState loadingState = this.entries;
        if (loadingState == null) {
            // The cast requires the instance to be a PromotionGateway; any other subclass fails
            // with ClassCastException on its first entrySet call.
            LoadingState created = new LoadingState((PromotionGateway) this);
            this.entries = created;
            return created;
        }
        return loadingState;
    }

    @Override
    public final Collection values() {
        StoreMapViewModel storeMapViewModel = this.valuesView;
        if (storeMapViewModel == null) {
            StoreMapViewModel created = new StoreMapViewModel(this);
            this.valuesView = created;
            return created;
        }
        return storeMapViewModel;
    }
}
