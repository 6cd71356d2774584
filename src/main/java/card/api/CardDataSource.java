/*
 * Source, in continuation-passing form, that fetches a name string and runs a refresh.
 */
package card.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CardDataSource {
    Object fetchName(Continuation<? super String> continuation);
    Object refresh(Continuation<? super Unit> continuation);
}
