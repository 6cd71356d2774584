/*
 * Suspend contract to pull offers by an offer id and to push an offer clip.
 */
package app.offers;

import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferSyncSource {
    Object pullOffers(String offerId, Continuation<? super Unit> continuation);

    Object pushOffers(OfferClip offerClip, Continuation<? super Unit> continuation);
}
