/*
 * Fetches suggestions for the connected user from shoppingService and maps each entry to a
 * SuggestedInfo built from its image_url, category and article, keeping the service's order.
 */
package app.business

import fr.valtavik.fidelite.model.models.shopping.SuggestedInfo
import kotlin.coroutines.Continuation

class SuggestedListCoroutine(
    private val shoppingListBM: ShoppingListBMImpl,
    completion: Continuation<SuggestedListCoroutine>?,
) {

    suspend fun invokeSuspend()
            : List<SuggestedInfo>
    {
            return shoppingListBM.shoppingService
                .getSuggestions(shoppingListBM.connectedState)
                .map {
                    SuggestedInfo(
                        it.image_url,
                        it.category,
                        it.article,
                    )
                }
        }
    }
