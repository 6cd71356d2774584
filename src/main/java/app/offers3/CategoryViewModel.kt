package app.offers3

import app.factory.accountStore
import app.factory.sessionManager
import components.BaseItem
import components.ItemList

/* Item holding the category list and the header built around it. */

class CategoryViewModel(
  onClickBack: () -> Unit
) : BaseItem() {

  val items = ItemList(0)

  /** The category list, under the name the all-offers screen's chip tap fills it by. */
  val contentState get() = items

  /**
   * Property initializers run in declaration order, so items must exist before its proxy is passed
   * here.
   */
  val sectionViewModel = sessionManager.createCategoryHeader(
    categoryList = items.proxy,
    onClickBack = onClickBack,
    actionBarColorInitial = accountStore.actionBarColor()
  )

  override fun viewProxy() = sectionViewModel

  /**
   * Items are destroyed before the base class cleanup runs.
   */
  override fun onDestroy() {
    items.onDestroy()
    super.onDestroy()
  }
}
