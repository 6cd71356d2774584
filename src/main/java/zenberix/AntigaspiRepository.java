/*
 * Repository contract with a data-source getter, a cache getter and three suspending calls in Java
 * form, each taking a Continuation typed by its result: a summary, one page for a store id from a
 * given date-time, and saving one item.
 */
package zenberix;

import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi;

import app.offers4.HomeScreenContract;
import app.storemap.StoreMapCardModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.cache.CacheNamespace;
import app.cache.DataSource;

public interface AntigaspiRepository {
    DataSource<HomeScreenContract.StoreWithStatus> getItemsFlow();

    Object loadSummary(Continuation<? super payment.result.CurrentOrderState> continuation);

    Object fetchPage(String storeId, kotlinx.datetime.LocalDateTime fromDate, Continuation<? super StoreMapCardModel.CardData> continuation);

    Object saveItem(Antigaspi.Item item, Continuation<? super Unit> continuation);

    CacheNamespace.PrefixedTimedCache<?> getSortState();
}
