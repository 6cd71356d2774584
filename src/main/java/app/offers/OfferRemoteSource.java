/*
 * Suspend contract to fetch an offer by id and to send an offer clip; clipOffer is defined through
 * sendOffer.
 */
package app.offers;

import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferRemoteSource {
    Object fetchOffer(String offerId, Continuation<? super Unit> continuation);

    Object sendOffer(OfferClip offerClip, Continuation<? super Unit> continuation);

    /** Clipping an offer sends its clip. */
    default Object clipOffer(OfferClip offerClip, Continuation<? super Unit> continuation) {
        // The continuation is passed through unchanged, so sendOffer's implementation decides the
        // result and any suspension.
        return sendOffer(offerClip, continuation);
    }
}
