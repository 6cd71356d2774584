/*
 * Suspend contract to delete an offer by id and to save an offer clip.
 */
package app.offers;

import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferRepository {
    Object deleteOffer(String offerId, Continuation<? super Unit> continuation);

    Object saveOffer(OfferClip offerClip, Continuation<? super Unit> continuation);
}
