/*
 * When a category is picked, pushes an OffersByCategoryScreen for that CategoryInfo, built with
 * the search screen's connected state.
 */
package app.offers4

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import kotlin.jvm.internal.Lambda
import app.offers4.OffersByCategoryScreen as AllOffersScreen

class CategorySelectLambda(private val screenModel: SearchOffersScreen) : Lambda<Unit>(1), CategoriesListener {
    override fun invoke(categoryInfo: CategoryInfo) {
        val state = screenModel.connectedState
        this.screenModel.push(AllOffersScreen(state, categoryInfo))
    }
}
