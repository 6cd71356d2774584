/*
 * Fetches the connected user's shopping list and converts each network ShoppingItem into an
 * ArticleInfo, in list order.
 */
package app.business

import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.network.models.myshoppinglist.ShoppingItem

suspend fun ShoppingListBMImpl.myShoppingList(): List<ArticleInfo> =
    shoppingService.getShoppingList(connectedState).items.map { shoppingItem: ShoppingItem ->
        shoppingItem.run {
            // Fields are copied one to one, with snake_case network names such as external_id and
            // date_start passed to camelCase ArticleInfo parameters.
            ArticleInfo(
                type = type,
                strikethrough = strikethrough,
                quantity = quantity,
                name = name,
                id = id,
                externalId = external_id,
                custom = custom,
                imageUrl = image_url,
                dateStart = date_start,
                dateEnd = date_end,
                category = category,
            )
        }
    }
