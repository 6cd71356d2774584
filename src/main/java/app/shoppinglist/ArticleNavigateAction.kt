package app.shoppinglist

import app.dashboard.WebScreen
import app.deeplink.showScreen
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo

/**
 * Tap on an external catalogue's article: opens the catalogue page that the article keeps in
 * custom. An article without one opens nothing.
 */
class ArticleNavigateAction(private val presenter: ShoppingList, private val articleInfo: ArticleInfo) : () -> Unit {
    override fun invoke() {
        articleInfo.custom?.let {
            showScreen(presenter.articles, WebScreen(articleInfo.name, it), false)
        }
    }
}
