/*
 * Fetches the categories for the connected state and converts each network Category into a
 * CategoryInfo, keeping the returned order.
 */
package app.business

import app.core.CategoryInfoMapper.Companion.toCategoryInfo
import fr.valtavik.fidelite.model.network.models.myshoppinglist.Category
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo

suspend fun ShoppingListBMImpl.categoryList(): List<CategoryInfo> =
    shoppingService.getCategories(connectedState).map { category: Category ->
        category.toCategoryInfo()
    }
