/*
 * Action that passes its article to the shopping list's addToBasket when invoked.
 */
package app.shoppinglist

import fr.valtavik.fidelite.model.models.shopping.ArticleInfo

class ArticleInfoAction(private val presenter: ShoppingList, private val articleInfo: ArticleInfo) : () -> Unit {
    override fun invoke() {
        presenter.addToBasket(articleInfo)
    }
}
