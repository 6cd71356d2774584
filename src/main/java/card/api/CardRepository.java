package card.api;

import app.cache.DataSource;
import app.cache.CacheNamespace;

import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;

import kotlin.coroutines.Continuation;

/**
 * Card info and state are exposed as streams; hasCard answers through its continuation.
 */
public interface CardRepository {
    DataSource<FidelityCardInfos> cardInfoFlow();
    CacheNamespace.PrefixedTimedCache stateFlow();
    Object hasCard(Continuation<? super Boolean> continuation);
}
