/*
 * Suspend contract to pull an offer by id, push an offer clip, and sync an offer id with an
 * enabled flag.
 */
package app.offers;

import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferSyncService {
    Object pullOffer(String offerId, Continuation<? super Unit> continuation);

    Object pushOffer(OfferClip offerClip, Continuation<? super Unit> continuation);

    Object syncOffer(String offerId, boolean enabled, Continuation<? super Unit> continuation);
}
