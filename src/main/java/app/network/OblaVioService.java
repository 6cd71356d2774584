/*
 * Suspend call that delivers OblaVioCounterInfo for the given connected state and takes no other
 * inputs.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.oblavio.OblaVioCounterInfo;

import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface OblaVioService extends BaseService {
    Object getOblaVioCounter(ConnectedState connectedState, Continuation<? super OblaVioCounterInfo> continuation);
}
