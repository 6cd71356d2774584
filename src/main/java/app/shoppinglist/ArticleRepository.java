package app.shoppinglist;

import app.cache.CacheNamespace;
import kotlin.coroutines.Continuation;
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo;
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo;
import kotlin.Unit;

/**
 * Article data access: a cache of the category list, a suspending fetch of details by string and a
 * suspending update of one article.
 */
public interface ArticleRepository {

    public CacheNamespace.PrefixedTimedCache<java.util.List<CategoryInfo>> getStateFlow();

    Object fetchDetails(String str, Continuation<? super Unit> continuation);

    Object updateArticle(ArticleInfo articleInfo, Continuation<? super Unit> continuation);
}
