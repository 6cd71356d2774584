package app.business;

import fr.valtavik.fidelite.model.models.store.LatLng;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import storeflow.Location2;

/**
 * loadCurrent and refresh suspend, while observeState streams Location2 updates as a Flow.
 */
public interface PromotionGateway {
    float distanceBetween(LatLng latLng, LatLng latLng2);

    Object loadCurrent(Continuation<? super Location2> continuation);

    Flow<Location2> observeState();

    Object refresh(Continuation<? super Location2> continuation);

    Object save(SaveCont continuation);

    boolean isAvailable();
}
