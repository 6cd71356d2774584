/*
 * Store lookups as suspend functions: getStore, getStoreFilters and getStores need no
 * ConnectedState, while the favourite-store calls do.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.store.StoreFiltersResponseItem;
import fr.valtavik.fidelite.model.network.models.store.StoreItem;
import fr.valtavik.fidelite.model.network.models.store.StoreResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface StoreService extends BaseService {
    Object getFavoriteStore(ConnectedState connectedState, Continuation<? super StoreItem> continuation);

    Object getStore(String str, Continuation<? super StoreItem> continuation);

    Object getStoreFilters(Continuation<? super List<StoreFiltersResponseItem>> continuation);

    Object getStores(Continuation<? super StoreResponse> continuation);

    /**
     * The raw Continuation leaves the result type undeclared, so callers get an untyped value
     * back.
     */
    Object makeStoreFavorite(ConnectedState connectedState, String str, Continuation continuation);
}
