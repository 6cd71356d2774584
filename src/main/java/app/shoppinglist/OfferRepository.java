/*
 * Offer data access: two cache flows, a suspending fetch of a code and a suspending fetch of an
 * offer by string.
 */
package app.shoppinglist;

import app.cache.CacheNamespace;
import kotlin.coroutines.Continuation;
import fr.valtavik.fidelite.model.models.offers.Offer;

public interface OfferRepository {

    CacheNamespace.PrefixedTimedCache getOfferFlow();

    Object fetchCode(Continuation<? super String> continuation);

    Object fetchOffer(String str, Continuation<? super Offer> continuation);

    CacheNamespace.PrefixedTimedCache getStateFlow();
}
