/*
 * Suspend contract that submits an offer clip and yields a clip result.
 */
package app.offers;

import clip.ClipOfferResult;
import clip.OfferClip;
import kotlin.coroutines.Continuation;

public interface OfferSubmitter {
    Object submitOffer(OfferClip offerClip, Continuation<? super ClipOfferResult> continuation);
}
