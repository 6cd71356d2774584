package app.offers;

import app.cache.ResourceFlow;
import clip.ClipOfferResult;
import clip.OfferClip;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend add-to-wallet by clip, plus a flow that exposes wallet state.
 */
public interface OfferWalletApi {
    Object addToWallet(OfferClip offerClip, Continuation<? super Unit> continuation);

    ResourceFlow<java.util.List<fr.valtavik.fidelite.model.models.offers.Offer>> getWalletState();

    /** Clips (flag true) or un-clips one offer. */
    Object syncOffer(String offerId, boolean flag, Continuation<? super Unit> continuation);

    /** Clips what a clip result names. */
    Object pushOffer(ClipOfferResult offer, Continuation<? super Unit> continuation);

    /** Un-clips one offer. */
    Object pullOffer(String offerId, Continuation<? super Unit> continuation);
}
