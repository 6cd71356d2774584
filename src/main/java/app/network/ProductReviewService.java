/*
 * Suspend call that delivers the ProductsToRateResponse for a connected state.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.product_review.ProductsToRateResponse;

import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface ProductReviewService extends BaseService {
    Object getProductsToRate(ConnectedState connectedState, Continuation<? super ProductsToRateResponse> continuation);
}
