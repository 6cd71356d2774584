package card.api;

import app.cache.DataSource;
import cache.TimedCache;

import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;

import gn.d_2;

/**
 * Card info and state are exposed as streams; hasCard answers through its continuation.
 */
public interface CardRepository {
    DataSource<FidelityCardInfos> cardInfoFlow();
    TimedCache.PrefixedTimedCache stateFlow();
    Object hasCard(d_2<? super Boolean> continuation);
}
