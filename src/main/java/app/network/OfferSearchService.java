/*
 * Service contract built on HttpClientProvider2. Its one suspend call takes a ConnectedState and
 * completes with a list of OfferSearchItemResponse through its Continuation.
 */
package app.network;

import cybetia.ConnectedState;

import kotlin.coroutines.Continuation;

import fr.valtavik.fidelite.model.network.models.search.OfferSearchItemResponse;

import java.util.List;

public interface OfferSearchService extends HttpClientProvider2 {
    Object getOfferSearchResults(ConnectedState connectedState, Continuation<? super List<OfferSearchItemResponse>> continuation);
}
