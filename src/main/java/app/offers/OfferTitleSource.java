/*
 * Suspend contract that loads a title string.
 */
package app.offers;

import kotlin.coroutines.Continuation;

public interface OfferTitleSource {
    Object loadTitle(Continuation<? super String> continuation);
}
