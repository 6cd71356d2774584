/*
 * Suspend contract to add an offer clip to a wallet or remove one, plus an untyped resource flow
 * of wallet state.
 */
package app.offers;

import app.cache.ResourceFlow;
import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferWalletSource {
    Object addToWallet(OfferClip offerClip, Continuation<? super Unit> continuation);

    Object removeFromWallet(OfferClip offerClip, Continuation<? super Unit> continuation);

    ResourceFlow getWalletState();
}
