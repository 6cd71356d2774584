/*
 * Action that passes its article to the shopping list's deleteFromBasket when invoked.
 */
package app.shoppinglist

import fr.valtavik.fidelite.model.models.shopping.ArticleInfo

class RemoveArticleAction(private val presenter: ShoppingList, private val articleInfo: ArticleInfo) :
    () -> Unit {
    override fun invoke() {
        presenter.deleteFromBasket(articleInfo)
    }
}
