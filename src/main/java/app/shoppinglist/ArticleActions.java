/*
 * Suspending operations on shopping list articles and offers, each taking a Kotlin Continuation:
 * add or remove an article, get the user name and fetch an offer by string. Two getters return
 * cached article and offer flows.
 */
package app.shoppinglist;

import app.cache.CacheNamespace;
import kotlin.coroutines.Continuation;
import fr.valtavik.fidelite.model.models.offers.Offer;
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo;
import kotlin.Unit;

public interface ArticleActions {
    Object addArticle(ArticleInfo articleInfo, Continuation<? super Unit> continuation);

    CacheNamespace.PrefixedTimedCache getArticleFlow();

    Object removeArticle(ArticleInfo articleInfo, Continuation<? super Unit> continuation);

    Object getUserName(Continuation<? super String> continuation);

    Object fetchOffer(String str, Continuation<? super Offer> continuation);

    CacheNamespace.PrefixedTimedCache getOffersFlow();
}
