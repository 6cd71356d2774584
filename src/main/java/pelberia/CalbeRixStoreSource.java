/*
 * Contract with an items cache accessor and a Kotlin suspend load call.
 */
package pelberia;

import app.cache.CacheNamespace;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CalbeRixStoreSource {
    CacheNamespace.PrefixedDefaultValueCache getItemsFlow();

    Object load(Continuation<? super Unit> continuation);
}
