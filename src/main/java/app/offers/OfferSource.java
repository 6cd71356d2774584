package app.offers;

import app.cache.ResourceFlow;
import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend contract to load an offer clip, plus an untyped resource flow of offer state.
 */
public interface OfferSource {
    Object loadOffer(OfferClip offerClip, Continuation<? super Unit> continuation);

    ResourceFlow getOfferState();
}
