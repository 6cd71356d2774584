/*
 * Suspend contract to activate an offer clip and to fetch an offer outcome from an offer id and a
 * code.
 */
package app.offers;

import clip.ClipOfferOutcome;
import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferActivationService {
    Object activate(OfferClip offerClip, Continuation<? super Unit> continuation);

    Object fetchActivationCode(String offerId, String code, Continuation<? super ClipOfferOutcome> continuation);
}
