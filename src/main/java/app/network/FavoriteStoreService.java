package app.network;

import fr.valtavik.fidelite.model.network.models.products.ProductInfoResponse;
import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface FavoriteStoreService extends BaseService {
    /**
     * The infos of the product with the given EAN.
     */
    Object unfavoriteStore(ConnectedState connectedState, String str, Continuation<? super ProductInfoResponse> continuation);
}
