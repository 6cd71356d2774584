/*
 * Declares basket data access: last-added items in a data source, and the basket state and cart
 * list in default-value caches. Lookups and edits suspend and resolve to the affected
 * LocalBasketItem, keyed by barcode or item id. updateItem takes a direction flag rather than a
 * count. addProduct takes a quantity and a fast flag, and both take an Instant.
 */
package ellavio;

import app.cache.CacheNamespace;
import app.cache.DataSource;
import kotlin.coroutines.Continuation;
import kotlinx.datetime.Instant;
import fr.valtavik.fidelite.model.models.calberix.LastAddedItem;
import fr.valtavik.fidelite.model.models.calberix.LocalBasketItem;

import java.util.List;

public interface BasketRepository {
    Object findItem(String barcode, Continuation<? super LocalBasketItem> continuation);

    DataSource<List<LastAddedItem>> getLastAdded();

    CacheNamespace.PrefixedDefaultValueCache getBasketState();

    CacheNamespace.PrefixedDefaultValueCache<List<LocalBasketItem>> getCart();

    Object addProduct(String barcode, int quantity, boolean fast, Instant callback, Continuation<? super LocalBasketItem> continuation);

    Object updateItem(String itemId, boolean isIncrement, Instant callback, Continuation<? super LocalBasketItem> continuation);

    Object fetchProductInfo(LocalBasketItem item, Continuation<? super kotlin.Unit> continuation);
}
