/*
 * Suspending lookup that resolves a key to a Long through a Continuation.
 */
package account3;

import kotlin.coroutines.Continuation;

public interface TokenFetcher {
   Object fetchToken(String key, Continuation<? super Long> continuation);
}
