/*
 * Fills the shopping list's output with the items to show. With no articles, the output is a
 * single HomeModule. Otherwise articles and categories are sorted by name and passed to
 * buildShoppingLists, whose result becomes the items.
 */
package app.shoppinglist

import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import app.articles.HomeModule

class LoadShoppingListSuspend(
        private val shoppingList: ShoppingList,
        private val articles: List<ArticleInfo>,
        private val categories: List<CategoryInfo>) {

    suspend operator fun invoke() {
        shoppingList.output.setItems(
                if (articles.isEmpty()) listOf(HomeModule())
                else {
                    // sortedWith is stable, so articles with equal names keep their input order.
                    val sortedArticles = articles.sortedWith(ArticleNameComparator())
                    val sortedCategories = categories.sortedWith(CategoryNameComparator())
                    shoppingList.buildShoppingLists(sortedArticles, sortedCategories)
                })
    }

    class ArticleNameComparator: Comparator<ArticleInfo> {
        override fun compare(o1: ArticleInfo, o2: ArticleInfo): Int =
                compareValues(o1.name, o2.name)
    }

    class CategoryNameComparator: Comparator<CategoryInfo> {
        override fun compare(o1: CategoryInfo, o2: CategoryInfo): Int =
                compareValues(o1.name, o2.name)
    }
}
