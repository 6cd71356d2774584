package app.shoppinglist

import app.dashboard.WebScreen
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import framework.ActionDispatcher
import framework.CaisseActions

/**
 * Tap on an external catalogue's article: opens the catalogue page that the article keeps in
 * custom. An article without one opens nothing.
 */
class ArticleNavigateAction(private val presenter: ShoppingList, private val articleInfo: ArticleInfo) : () -> Unit {
    override fun invoke() {
        articleInfo.custom?.let {
            ActionDispatcher.dispatch(CaisseActions.instance, WebScreen(articleInfo.name, it))
        }
    }
}
