/*
 * Gives card data as a data source of fidelity card info and a prefixed timed cache of
 * payment-card lists, plus a check for whether a card exists.
 */
package card.api;

import app.cache.DataSource;
import app.cache.CacheNamespace;

import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard;

import kotlin.coroutines.Continuation;

public interface CardRepository {
    DataSource<FidelityCardInfos> cardInfoFlow();
    CacheNamespace.PrefixedTimedCache<java.util.List<LyfPaymentCard>> stateFlow();
    Object hasCard(Continuation<? super Boolean> continuation);
}
