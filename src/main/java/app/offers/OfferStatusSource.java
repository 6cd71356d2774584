/*
 * Contract exposing an untyped resource flow of status, plus a suspend update taking an offer
 * clip.
 */
package app.offers;

import app.cache.ResourceFlow;
import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferStatusSource {
    ResourceFlow getStatusState();

    Object updateStatus(OfferClip offerClip, Continuation<? super Unit> continuation);
}
