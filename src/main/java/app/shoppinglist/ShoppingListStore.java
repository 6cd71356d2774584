/*
 * Shopping list data and operations. Suspending calls add an item by string, apply a code and
 * clear everything; checking an offer clip and removing an article complete with a Boolean.
 * Getters give the article data source, the cart and total caches, and the event and snackbar
 * flows.
 */
package app.shoppinglist;

import app.cache.CacheNamespace;
import app.cache.DataSource;
import app.cache.ResourceFlow;
import clip.OfferClip;
import kotlin.coroutines.Continuation;
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo;
import kotlin.Unit;
import app.offers4.HomeScreenContract;

public interface ShoppingListStore {
    Object addItem(String str, Continuation<? super Unit> continuation);

    Object applyCode(String str, Continuation<? super Unit> continuation);

    Object checkOffer(OfferClip offerClip, Continuation<? super Boolean> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object removeArticle(ArticleInfo articleInfo, Continuation<? super Boolean> continuation);

    DataSource<HomeScreenContract.StoreWithStatus> getArticlesFlow();

    CacheNamespace.PrefixedTimedCache getCartFlow();

    ResourceFlow getEvents();

    ResourceFlow getSnackbarFlow();

    CacheNamespace.PrefixedTimedCache getTotalFlow();
}
