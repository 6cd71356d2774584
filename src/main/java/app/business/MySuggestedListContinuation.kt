package app.business

import fr.valtavik.fidelite.model.models.shopping.SuggestedInfo

internal class MySuggestedListContinuation(private val parent: ShoppingListBMImpl) {
    suspend operator fun invoke(): List<SuggestedInfo> {
        // Keeps only image, category and name of each shopping list item, in list order.
        return parent.shoppingService.getShoppingList(parent.connectedState).items.map {
            SuggestedInfo(
                imageUrl = it.image_url,
                category = it.category,
                article = it.name
            )
        }
    }
}
