package app.offers;

import app.cache.ResourceFlow;
import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend add-to-wallet by clip, plus a flow that exposes wallet state.
 */
public interface OfferWalletApi {
    Object addToWallet(OfferClip offerClip, Continuation<? super Unit> continuation);

    ResourceFlow getWalletState();
}
