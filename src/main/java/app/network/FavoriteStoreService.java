package app.network;

import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface FavoriteStoreService extends BaseService {
    /**
     * The raw Continuation leaves the result type unchecked by the compiler.
     */
    Object unfavoriteStore(ConnectedState connectedState, String str, Continuation continuation);
}
