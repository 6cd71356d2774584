/*
 * Contract for a model that exposes store items with status, loading and message state caches, a
 * reload action and a suspending availability check.
 */
package zenberix.payment;

import app.cache.CacheNamespace;
import app.cache.DataSource;
import app.offers4.HomeScreenContract;
import app.storemap.StoreMapCardModel;
import kotlin.coroutines.Continuation;

public interface ZenbeRixViewModel {
    DataSource<HomeScreenContract.StoreWithStatus> getItems();

    CacheNamespace.PrefixedTimedCache getLoadingState();
    CacheNamespace.PrefixedTimedCache getMessageState();

    void reload();
    /**
     * Resolves through the continuation to card data for the given id and local date-time.
     */
    Object checkAvailability(String id, kotlinx.datetime.LocalDateTime timestamp, Continuation<? super StoreMapCardModel.CardData> continuation);
}
