/*
 * Filters the cached category articles down to those whose category equals the label of the given
 * product category, running as a suspend scan in the supplied coroutine context.
 */
package pelberia

import app.checkout.ProductCategory
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.calberix.CategoryArticle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class ArticleFilter(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : CalbeRixArticles, CoroutineScope {

    override suspend fun scan(
        category: ProductCategory,
    ): List<CategoryArticle> {
        val articleList = connectedState.calbeRixBusiness.categoryArticlesCache.get(null)
        // Matching is exact string equality on the label, so an empty cache or a label with no
        // match gives an empty list.
        return articleList.filter { it.category == category.label }
    }
}
