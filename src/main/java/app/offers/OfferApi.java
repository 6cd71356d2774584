/*
 * Suspend contract to get an offer outcome from an offer id and code, and to post an offer clip.
 */
package app.offers;

import clip.ClipOfferOutcome;
import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferApi {
    Object getOfferCode(String offerId, String code, Continuation<? super ClipOfferOutcome> continuation);

    Object postOffer(OfferClip offerClip, Continuation<? super Unit> continuation);
}
