/*
 * Chip click handler that redraws the tapped chip's row, toggles the screen's category, and then
 * launches the chip continuation job.
 */
package app.offers4

import app.offers3.CategoryItem
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo

class CategoryChipClickAction(
    private val presenter: OffersByCategoryScreen,
    private val category: CategoryInfo?,
) : Function1<CategoryItem, Unit> {
    override fun invoke(chip: CategoryItem) {
        val selectedIndex = presenter.filterState.list.items.indexOf(chip)
        presenter.filterState.list.adapter.notifyItemChanged(selectedIndex, ListUpdate.Change.Selected)
        // Tapping the category that is already selected clears it to null; any other category
        // replaces it.
        presenter.category = if (category == presenter.category) null else category
        presenter.launchJob(ChipClickContinuation(presenter, null))
    }
}
