package app.offers3

import app.factory.accountStore
import app.factory.fidelityStore
import app.factory.sessionManager
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import app.ui2.LayoutSection
import tech.skot.core.view.skSpannedString

class CategoryItem(
  val categoryInfo: CategoryInfo,
  info: CategoryInfo?,
  selectCategory: (CategoryItem) -> Unit
) : LayoutSection(3) {

  override val itemId get() = categoryInfo.identifier

  private val items = skSpannedString {
    font(fidelityStore.titleFont()) {
      // Selection uses equals against info. A null info selects nothing, so every name then uses
      // the secondary colour.
      colored(if (categoryInfo == info) accountStore.primaryColor() else accountStore.secondaryColor()) {
        a(categoryInfo.name)
      }
    }
  }

  // The selected category uses its own colour and no line limit
  val contentState = sessionManager.createCategoryChip(
    backgroundColor = if (categoryInfo == info) gs.b_2(categoryInfo.hexColor) else accountStore.primaryColor(),
    items = items,
    nbLines = if (categoryInfo == info) 0 else 4,
    backgroundUrl = categoryInfo.iconUrl
  ) { selectCategory(this) }

  override fun viewProxy() = contentState
}
