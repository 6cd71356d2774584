/*
 * Builds a category header section: sessionManager.categoryTitle gets the title colour, the
 * category image with a placeholder fallback and the name, and getAdapter returns that delegate.
 */
package app.transaction

import app.factory.shapes
import app.factory.sessionManager
import app.factory.tokens
import app.ui2.SlotSection
import cs.ItemDelegate
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import prompt.ImageWithFallback

class CategoryHeaderItem(category: CategoryInfo) : SlotSection(3) {
  val categoryState = with(sessionManager) {
    categoryTitle(
      tokens.titleColor(),
      ImageWithFallback(category.imageUrl, shapes.placeholderIcon()),
      category.name,
    )
  }

  override fun getAdapter(): ItemDelegate {
    return categoryState
  }
}
