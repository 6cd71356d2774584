/*
 * Turns one category into a tappable tile. CategoryItem styles the category name and builds the
 * tile through createCategoryChip, treating the category as selected when it equals info.
 * CategoryTileItem is the view side: it inflates the offer_category layout. Once a presenter
 * exists, it paints the card colour, the spanned name, the line limit and the icon, and hooks up
 * the tap. Tapping calls selectCategory with the CategoryItem itself. The createCategoryChip
 * extension only forwards its arguments to the CategoryTileItem constructor.
 */
package app.offers3

import app.factory.accountStore
import app.factory.fidelityStore
import app.factory.sessionManager
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import app.ui2.LayoutSection
import tech.skot.core.view.skSpannedString
import tech.skot.core.view.setSpannedText
import images.loadImageUrl
import viewutils.onTap

class CategoryItem(
  val categoryInfo: CategoryInfo,
  info: CategoryInfo?,
  selectCategory: (CategoryItem) -> Unit
) : LayoutSection(3) {

  /**
   * Keyed by the category's identifier, so items for the same category share an id.
   */
  override val itemId get() = categoryInfo.identifier

  /**
   * Selection decides the colour: a category equal to info gets primaryColor, and any other gets
   * secondaryColor. When info is null, no category matches, so all names use secondaryColor.
   */
  private val items = skSpannedString {
    font(fidelityStore.titleFont()) {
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

/**
 * A category's tile on the offers by category screen (CategoryItem's view): the category's colour
 * as its background, its name in at most [nbLines] lines (0: no limit), its icon, and its tap.
 */
class CategoryTileItem(
  private val backgroundColor: tech.skot.core.view.Color,
  private val items: List<tech.skot.core.view.SKSpan>,
  private val nbLines: Int,
  private val backgroundUrl: String?,
  private val onTapCategory: () -> Unit,
) : components.BaseDelegate(), PresenterProxy {

  override val layoutRes: Int
    get() = fr.valtavik.fidelite.R.layout.offer_category

  /**
   * Attaches the inflated view to group itself, so callers must not add it again.
   */
  override fun inflateView(inflater: android.view.LayoutInflater, group: android.view.ViewGroup): app.ui.binding.CategoryItemBinding2 {
    val view = inflater.inflate(fr.valtavik.fidelite.R.layout.offer_category, group, false)
    group.addView(view)
    return app.ui.binding.CategoryItemBinding2.bind(view)
  }

  override fun bindView(view: android.view.View): app.ui.binding.CategoryItemBinding2 = app.ui.binding.CategoryItemBinding2.bind(view)

  override fun createPresenter(activity: components.HostActivity, fragment: androidx.fragment.app.Fragment?, binding: Any) =
    tech.skot.core.components.SKComponentView(this, activity, fragment, binding as app.ui.binding.CategoryItemBinding2).apply {
      binding.categoryCard.setCardBackgroundColor(backgroundColor.toColor(context))
      binding.title.setSpannedText(this@CategoryTileItem.items)
      // Zero means no limit: an nbLines of 0 becomes Int.MAX_VALUE, while 4 stays 4.
      binding.title.maxLines = if (nbLines == 0) Int.MAX_VALUE else nbLines
      binding.imgCategory.loadImageUrl(backgroundUrl)
      binding.root.onTap(onTapCategory, true, 500L)
    }
}

/** A category's tile, as the view injector builds it for CategoryItem. */
internal fun app.factory.ComponentFactory.createCategoryChip(
  backgroundColor: tech.skot.core.view.Color,
  items: List<tech.skot.core.view.SKSpan>,
  nbLines: Int,
  backgroundUrl: String?,
  onTapCategory: () -> Unit,
) = CategoryTileItem(backgroundColor, items, nbLines, backgroundUrl, onTapCategory)
