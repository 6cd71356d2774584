package zenberix.payment;

import app.cache.CacheNamespace;
import app.cache.DataSource;
import app.offers4.HomeScreenContract;
import availability.AvailabilityResult;
import kotlin.coroutines.Continuation;

public interface ZenbeRixViewModel {
    DataSource<HomeScreenContract.StoreWithStatus> getItems();

    CacheNamespace.PrefixedTimedCache getLoadingState();
    CacheNamespace.PrefixedTimedCache getMessageState();

    void reload();
    /**
     * Suspending call: returns the card data or a suspension marker, resuming the given
     * continuation later.
     */
    Object checkAvailability(String id, gq.h_2 timestamp, Continuation<? super AvailabilityResult.CardData> continuation);
}
