/*
 * Search screen for offers. It shows the categories when no query is entered, and the matching
 * offers for a query of at least two characters. The section getters map its child states onto the
 * slots of its base screen kind. The init block builds the presenter from those views, then
 * observes the search settings, the store, the categories and the card count. The search bar's
 * callback swaps the offers observation each time the query changes. When forOtherCard is set, the
 * search alert opens half a second after creation.
 */
package app.offers4

import app.actions.ServiceLocator
import app.base.BaseItem
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.ItemList
import app.base.NavigationState
import cardheader.CardHeaderContract
import cardheader.CardHeaderViewModel
import prompt.PromptConfig as ConfirmCard
import cybetia.SessionSource
import app.core.AppScope
import app.dialog.EventHolder
import tech.skot.core.components.presented.SKBottomSheet as SearchState
import app.factory.offersService
import app.factory.sessionManager
import faq.IndexedScreenState
import app.offers.ui.CategoriesPresenter
import app.tracking.AnalyticsSink
import app.tracking.EventType
import fr.valtavik.fidelite.model.models.search.OffersSearch
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import fr.valtavik.fidelite.model.models.store.Store
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tech.skot.core.components.presented.a_2

class SearchOffersScreen(
    val connectedState: SessionSource,
    forOtherCard: Boolean
) : IndexedScreenState(connectedState, 2) {
    /**
     * These getters read their fields at call time, so they can point at properties that are
     * declared further down.
     */
    val toolbarSection: BaseItem
        get() = errorHolder
    val filterSection: BaseItem
        get() = searchState
    val listSection: BaseItem
        get() = cardsHolder
    val actionSection: BaseItem
        get() = searchBar
    val activityPresenter: a_2
        get() = resultsHolder
    val listHolder: ItemList
        get() = items
    var offersSearch: OffersSearch? = null
    var categories: List<CategoryInfo> = emptyList()
    var store: Store? = null
    /** The offers' observation for the query shown; the next query, or the categories, ends it. */
    private var searchJob: Job? = null
    /**
     * The first lambda handles query changes; the second opens the search alert through
     * ShowDialogAction or ShowInfoAction.
     */
    val searchBar = CategoriesPresenter(null, { query: String? ->
        searchJob?.cancel()
        // For example, " a " trims to a length of 1 and shows the categories. "ab" starts a
        // search. The old job is cancelled either way.
        if (query != null && query.trim().length >= 2) {
            ServiceLocator.getService(AppScope.BASIC, AnalyticsSink::class.java)
                .trackEvent("searchCoupon", EventType.GoodDealEvent, query, emptyList())
            presenter.showCategories(false)
            // Each accepted query is tracked first and then starts a new observation of the offers
            // state, in place of the last query's.
            searchJob = observe((stateFactory as StatusSource).offers(), onData = SearchResultsHandler(this@SearchOffersScreen, query))
        } else {
            presenter.showCategories(true)
            // The list is reset to a single row mapped from the last categories received.
            items.setItems(listOf(OffersListMapper(this@SearchOffersScreen)(categories)))
        }
    }, {
        execute(
            offersService.searchAlert(),
            ShowDialogAction(this@SearchOffersScreen),
            ShowInfoAction(this@SearchOffersScreen)
        )
    })
    val searchState = SearchState()
    val resultsHolder = a_2()
    val cardsHolder = CardHeaderViewModel(connectedState)
    val items = ItemList()
    val loadingState: NavigationState = NavigationState()

    // The search screen's parts as its base screen (kind 2) releases them.
    override fun content() = toolbarSection
    override fun footer() = filterSection
    override fun body() = listSection
    override fun bottomContent() = actionSection
    override fun overlay() = listHolder
    override fun presented() = activityPresenter
    override val loader get() = loadingState
    val errorHolder = EventHolder()

    val presenter: ConsentView
    override fun view(): tech.skot.core.components.SKComponentVC? = presenter
    val excludedCategoryCodes = listOf(
        "E",
        "F",
        "J",
        "K",
        "L",
        "N"
    )

    init {
        val close = { dismiss() }
        presenter = sessionManager.searchOffersView(
            this,
            searchState.view,
            cardsHolder.view,
            errorHolder.view,
            items.view,
            loadingState.view,
            searchBar.view as app.offers.ui.CategoriesComponent,
            resultsHolder.f,
            close
        )
        (presenter as BasePresenter<*>).setOnBack(close)
        // The latest search settings and store are kept in fields; a null store wrapper leaves
        // store null.
        observe((stateFactory as StatusSource).offersSearch()) {
            offersSearch = it
        }
        observe((stateFactory as StatusSource).store()) {
            store = it?.value
        }
        // Each categories emission replaces the list with a single row mapped from the new
        // categories.
        observe((stateFactory as StatusSource).categories()) {
            categories = it
            items.setItems(listOf(OffersListMapper(this@SearchOffersScreen)(it)))
        }
        // The alert runs in a job launched by the screen, after a 500 ms delay.
        if (forOtherCard) launchJob {
            delay(500)
            execute(
                offersService.searchAlert(),
                ShowDialogAction(this@SearchOffersScreen),
                ShowInfoAction(this@SearchOffersScreen)
            )
        }

        // The header shows the card count, and its confirm prompt runs ConnectedStateAction, which
        // pushes a new offers screen.
        observe((stateFactory as StatusSource).cards()) {
            cardsHolder.setState(
                CardHeaderContract.FidCardState(
                    it.size,
                    null,
                    ConfirmCard(ConnectedStateAction(this@SearchOffersScreen))
                )
            )
        }
    }
}
