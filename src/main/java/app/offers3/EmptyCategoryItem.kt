package app.offers3

import app.factory.accountStore
import app.factory.viewInjector
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import tech.skot.core.components.SKComponent
import tech.skot.core.view.ColorHex

/**
 * The line shown in place of a category's offers when it has none to activate: the category's
 * icon on its colour (the app's primary colour with no category).
 */
class EmptyCategoryItem(category: CategoryInfo?) : SKComponent<NoOfferContract>() {
    override val view: NoOfferContract = viewInjector.createCategoryLabel(
        category?.iconUrl,
        category?.let { ColorHex(it.hexColor) } ?: accountStore.primaryColor()
    )
}
