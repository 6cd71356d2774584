/*
 * Action that builds a promo screen for the offer from the list's connected state, receipt id and
 * articles, and shows it only when one was created.
 */
package app.shoppinglist

import app.offers4.createPromoScreen
import fr.valtavik.fidelite.model.models.offers.Offer

class AddArticleAction(private val offer: Offer, private val presenter: ShoppingList, private val receiptId: String) : () -> Unit {
    override fun invoke() {
        val screen = createPromoScreen(offer, presenter.connectedState, receiptId, presenter.articles)
        if (screen != null) {
            presenter.articles.show(screen, true)
        }
    }
}
