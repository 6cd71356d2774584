package app.business

import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.network.models.myshoppinglist.ShoppingItem

suspend fun ShoppingListBMImpl.myShoppingList(): List<ArticleInfo> =
    shoppingService.getShoppingList(connectedState).items.map { shoppingItem: ShoppingItem ->
        shoppingItem.run {
            ArticleInfo(
                ean = ean,
                articleWeight = articleWeight,
                addedBy = addedBy,
                label = label,
                weight = weight,
                brand = brand,
                quantity = quantity,
                favLoyalty = favLoyalty,
                nonFavLoyalty = nonFavLoyalty,
                family = family,
                shoppingItemType = shoppingItemType,
            )
        }
    }
