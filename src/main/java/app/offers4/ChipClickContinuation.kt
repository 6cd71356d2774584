package app.offers4

import app.offers3.CategoryViewModel
import app.offers4.OffersByCategoryScreen as AllOffersScreen

/** Runs after a chip is clicked: reloads the category items into the filter list, then launches the follow-up work. */
internal class ChipClickContinuation(private val viewModel: AllOffersScreen) {
    private lateinit var chipList: CategoryViewModel
    private lateinit var screen: AllOffersScreen

    suspend operator fun invoke() {
        chipList = viewModel.filterState
        val categoriesSource = viewModel.stateHolder.categoriesSource()
        screen = viewModel
        val categories = categoriesSource.get(null)
        val list = AllOffersScreen.buildCategoryItems(screen, categories)
        // The items are set before the follow-up is launched, so that work starts with the
        // reloaded category list already in place.
        chipList.contentState.setItems(list)
        viewModel.launch { AfterChipClickContinuation(viewModel)() }
    }
}
