/*
 * Repository contract with cache and data-source accessors; sync takes a Continuation, so from
 * Java it is a Kotlin suspend function returning a result or suspension marker.
 */
package pelberia;

import fr.valtavik.fidelite.model.models.calberix.LastAddedItem;

import java.util.List;

import app.cache.CacheNamespace;
import app.cache.DataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CalbeRixRepository {
    CacheNamespace.PrefixedDefaultValueCache getCartFlow();

    DataSource<List<LastAddedItem>> getLastAdded();

    CacheNamespace.PrefixedTimedCache getCartState();

    Object sync(Continuation<? super Unit> continuation);
}
