package app.business

import fr.valtavik.fidelite.model.models.shopping.SuggestedInfo

internal class MySuggestedListContinuation(private val parent: ShoppingListBMImpl) {
    suspend operator fun invoke(): List<SuggestedInfo> {
        // Keeps only ean, label and name of each shopping list item, in list order.
        return parent.shoppingService.getShoppingList(parent.connectedState).items.map {
            SuggestedInfo(
                ean = it.ean,
                label = it.label,
                name = it.name
            )
        }
    }
}
