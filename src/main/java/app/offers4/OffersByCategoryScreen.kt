/*
 * Shows offers filtered by a row of category chips, with a card header, a refreshable title bar
 * and an error holder. The init block builds each child state, gives their views to sessionManager
 * to get the presenter, and then observes the model. It follows the store, the card count, and the
 * categories paired with updates; each emission of that pair rebuilds the chips, scrolls them and
 * launches the offers load. buildCategoryItems shapes the chip list, and buildOfferItems turns
 * loaded offers into list rows and switches the empty view on or off.
 */
package app.offers4

import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.ItemList
import tech.skot.core.components.SKListVC as ListSpecBase
import app.base.NavigationState
import cardheader.CardHeaderContract
import cardheader.CardHeaderViewModel
import prompt.PromptConfig as ConfirmCard
import cybetia.SessionSource
import app.core.combinePair
import app.dialog.EventHolder
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.offers3.CategoryItem
import app.offers3.CategoryViewModel
import app.offers3.EmptyCategoryItem
import app.transaction.PollingLauncher
import app.ui2.ChipSection as OfferCard
import app.widgets.ButtonSpec
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import fr.valtavik.fidelite.model.models.store.Store

class OffersByCategoryScreen(
    val connectedState: SessionSource,
    var category: CategoryInfo?
) : BaseOffersScreen(connectedState) {
    companion object {
        /**
         * A fixed chip that is added to every chip list. Selection compares against this single
         * instance by equality.
         */
        val onlyForMe = CategoryInfo(-2, analyticsTracker.onlyForMeLabel(), "only_for_me", null, "#0067c3")
    }

    override val loadingState: NavigationState
    val filterState: CategoryViewModel
    val cardState: CardHeaderViewModel
    val header: PollingLauncher

    val errorState: EventHolder
    val listState: ItemList
    var store: Store? = null

    override val presenter: ProfileView

    init {
        // One dismiss callback is shared by the chip header, the presenter's close argument and
        // the back handler.
        val close = { dismiss() }
        loadingState = NavigationState()
        filterState = CategoryViewModel(close)
        cardState = CardHeaderViewModel(connectedState)
        // The refresh lambda reads presenter only when it is called, so it must not run before
        // presenter is assigned further down in init.
        header = PollingLauncher(
            onRefresh = { presenter.refreshProfile() },
            label = category?.label ?: analyticsTracker.offersTitle()
        )
        errorState = EventHolder()
        listState = ItemList()
        presenter = sessionManager.offersByCategoryView(
            this,
            header.view as ButtonSpec,
            cardState.view,
            errorState.view,
            loadingState.view,
            filterState.view as app.offers3.CategoryHeaderContract,
            listState.view,
            close,
            accountStore.primaryColor()
        )
        (presenter as BasePresenter<*>).setOnBack(close)
        // The store id stays null until the first store emission, so offer cards built before then
        // get no store id.
        observe(offersModel.store()) {
            store = it?.value
        }
        // Only the categories half of the pair is used. An emission of updates alone still redoes
        // the scroll, the chips and the offers load.
        observe(combinePair(offersModel.categories(), offersModel.updates())) { (categories) ->
            val categoryItems = filterState.items
            // Selected chip index: the "only for me" chip and unselected state map to 0
            val position = if (category != null) {
                // For example, a category at index 3 of the raw list scrolls to 5. A category that
                // is not in the list gives -1 + 2 = 1.
                if (category != onlyForMe) categories.indexOf(category) + 2 else 0
            } else {
                0
            }
            categoryItems.view.scrollTo(position, ListSpecBase.Position.Start)
            filterState.items.setItems(
                buildCategoryItems(categories)
            )
            // Each emission launches a new LoadCategoryOffers task for this screen.
            launchTask(LoadCategoryOffers(this@OffersByCategoryScreen))
        }
        // The categories and the offers that the chips and the list follow, loaded where they aren't yet.
        launchTask { offersModel.categories().get(null); offersModel.updates().get(null) }
        // The header shows how many cards the model holds. Its confirm prompt opens
        // OffersConfirmListener for this screen.
        observe(offersModel.cards()) {
            cardState.setState(
                CardHeaderContract.FidCardState(
                    it.size,
                    null,
                    ConfirmCard(OffersConfirmListener(this@OffersByCategoryScreen))
                )
            )
        }
    }

    /**
     * Builds the chips from the given categories. For example, [tous, food, autres] becomes food,
     * onlyForMe and a renamed copy of autres, then is sorted by CategoryComparator. The current
     * category is passed to each item, and each item gets its own select action.
     */
    fun buildCategoryItems(categories: List<CategoryInfo>): List<CategoryItem> {
        val autres = categories.find { it.code == "autres" }
        val tous = categories.find { it.code == "tous" }
        val items = categories.toMutableList()
        items.add(onlyForMe)
        // The copy replaces the original, so the renamed "autres" takes part in sorting like any
        // other category.
        if (autres != null) {
            val other = autres.copy(name = analyticsTracker.otherCategoriesLabel())
            items.remove(autres)
            items.add(other)
        }
        // "tous" is only removed and never replaced. onlyForMe is added whether or not it is
        // present.
        if (tous != null) {
            items.remove(tous)
        }
        return items
            .sortedWith(CategoryComparator<CategoryInfo>())
            .map {
                CategoryItem(it, category, CategorySelectAction(this, it))
            }
    }

    /**
     * An empty offer list gives a single EmptyCategoryItem row and turns the empty view on.
     * Otherwise the empty view is turned off and one card is built per offer. Offers for which
     * createOfferCard returns null are dropped, so the result can be shorter than offers.
     */
    fun buildOfferItems(offers: List<Offer>, availabilities: List<Availability>): List<Any> {
        val view = presenter
        return if (offers.isEmpty()) {
            view.showEmpty(true)
            listOf(EmptyCategoryItem(category))
        } else {
            view.showEmpty(false)
            offers.mapNotNull { offer ->
                createOfferCard(
                    offer,
                    connectedState,
                    errorState,
                    store?.id,
                    chipStyle = OfferCard.ChipStyle.FULL_WIDTH,
                    availabilities = availabilities
                )
            }
        }
    }
}
