/*
 * Repository contract mixing plain calls, cache and resource-flow accessors, and two Kotlin
 * suspend fetches whose Object return is the result or a suspension marker.
 */
package pelberia;

import fr.valtavik.fidelite.model.models.calberix.ScanStore;

import app.cache.CacheNamespace;
import app.cache.ResourceFlow;
import kotlin.coroutines.Continuation;

public interface CalbeRixStoreRepository {
    void clear();

    CacheNamespace.PrefixedSimpleCache getStateFlow();

    void setBusy(boolean busy);

    Object fetchCode(Continuation<? super String> continuation);

    Object fetchStore(Continuation<? super ScanStore> continuation);

    ResourceFlow getItems();

    ResourceFlow getStores();

    boolean isReady();

    void reset();
}
