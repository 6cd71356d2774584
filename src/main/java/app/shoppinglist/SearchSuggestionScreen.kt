/*
 * The screen turns the search text, a page size and the model's offers, default suggestions and
 * shopping-list articles into one combined flow, and passes each combined value to
 * SuggestionsFlow, which rebuilds the displayed sections. Typing updates queryFlow and the
 * load-more row raises pageSize, so either change builds the list again. The view is assembled
 * from the stores, state holders, polling launcher and search bar declared as fields. The
 * companion builders turn a suggestion or an offer into a list item whose checkbox shows whether
 * it is already in the shopping list.
 */
package app.shoppinglist

import app.articles.LoyaltyViewModel
import app.articles.SuggestedOffersSection
import app.articles.SuggestionItem
import account.ExpressStateBase
import app.cache.CacheEntry
import app.generated.permissions
import app.generated.strings
import app.generated.viewInjector
import app.factory.modelInjector
import app.log.Logger2
import app.offers4.OfferScreenFactory
import cybetia.SessionSource
import tech.skot.core.view.ColorHex as ColorValue
import app.transaction.PollingLauncher
import app.ui2.ChipSection
import app.view.BaseItem
import app.view.ItemDelegate
import app.view.ItemList
import app.view.NavigationState
import app.view.closeScreen
import app.dialog.EventHolder
import tech.skot.core.components.presented.SKBottomSheet as ListStore

import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import fr.valtavik.fidelite.model.models.shopping.SuggestedInfo

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

import tech.skot.core.components.presented.a_2

@FlowPreview
class SearchSuggestionScreen(
    private val connectedState: SessionSource,
    keepDefaultSuggestions: Boolean
) : ExpressStateBase(connectedState, 14) {

    val logger = Logger2("SearchSuggestionScreen")

    /** The screen's model: the offers, the default suggestions and the list's articles. */
    override val delegate: SearchSuggestionModel = modelInjector.createSearchSuggestionScreenModelImpl(coroutineContext, connectedState)

    /**
     * Number of suggestions shown; the collector raises it by 8 for each tap on load-more, and
     * since it feeds combine, each change rebuilds the list.
     */
    val pageSize = MutableStateFlow(8) // nb item par page

    /**
     * The lambda reads screenView only when it runs, so it works even though screenView is
     * declared later; it is shared by the search bar, the polling launcher and the view's back
     * handler.
     */
    private val onBack: () -> Unit = {
        screenView.hideKeyboard()
        closeScreen()
    }

    val suggestionsStore = ListStore()
    val presentedStore = a_2()
    val sectionState = ItemList()
    val filterState = NavigationState()
    val clippedState = EventHolder()
    val suggestionList = PollingLauncher(14, null, null, null, strings.searchSuggestionsTitle, onBack)

    /**
     * Raw search text, never null; an empty value makes the collector show the default suggestions
     * instead of searching.
     */
    private val queryFlow = MutableStateFlow("")

    val visibleFlow = MutableStateFlow(true)

    val searchBar =
        LoyaltyViewModel(
            onBack, {
                // A null text is stored as "" so that the collector's isNotEmpty check falls back
                // to the default suggestions.
                queryFlow.value = it ?: ""
            }) {
            requestPermission(permissions.microphonePermission, null, SearchPermissionAction(this))
        }

    /**
     * Built from the views of the components above, so those fields must stay declared before this
     * one.
     */
    val screenView = viewInjector.searchSuggestionScreen(
        this,
        suggestionsStore.view,
        suggestionList.view,
        clippedState.view,
        sectionState.view,
        filterState.view,
        searchBar.footer,
        presentedStore.f
    )

    init {
        screenView.setOnBack(onBack)
        // With keepDefaultSuggestions, the microphone permission is requested at creation, through
        // the same action the search bar's third lambda uses.
        if (keepDefaultSuggestions) {
            requestPermission(permissions.microphonePermission, null, SearchPermissionAction(this))
        }
        launch {
            // The default suggestions are refreshed inside this coroutine before the combined flow
            // is built and collected.
            delegate.defaultSuggestions().refresh()
            // Only the text is debounced: typing "milk" quickly gives one value, "milk", 300 ms
            // after the last keystroke, while page size and data changes pass through at once.
            val query = queryFlow.debounce(300)
            // combine emits nothing until all five sources have produced a value, then emits again
            // whenever any one of them changes.
            val flow = combine(
                query,
                pageSize,
                delegate.offers().flow,
                delegate.defaultSuggestions().flow,
                delegate.articles().flow
            )
            { t1, t2, t3, t4, t5 -> NTuple5(t1, t2, t3, t4, t5) }

            // Each tuple goes to SuggestionsCollector, which replaces sectionState's items; the
            // Unit values it emits are ignored here.
            SuggestionsFlow(flow, this@SearchSuggestionScreen).collect()
        }
    }

    /**
     * Carries the five combined values; the collector destructures them in this order: query, page
     * size, offers, default suggestions, articles.
     */
    data class NTuple5<out T1, out T2, out T3, out T4, out T5>(
        val t1: T1,
        val t2: T2,
        val t3: T3,
        val t4: T4,
        val t5: T5
    )


    companion object {
        /**
         * Returns null when no category in listFound has a name equal to item.category, so callers
         * using mapNotNull drop that suggestion.
         */
        fun buildSuggestionItem(
            screen: SearchSuggestionScreen,
            item: SuggestedInfo,
            listFound: List<CategoryInfo>,
            allArticlesToBuy: CacheEntry<List<ArticleInfo>>?,
        ): SuggestionItem? {
            val match =
                listFound.find { it.name == item.category }

            val result =
                match?.let { category ->
                    val itemHolder = Ref.ObjectRef<SuggestionItem>()
                    SuggestionItem(
                        suggested = item,
                        category = category.icon.toString(),
                        color = ColorValue(category.color),
                        onSelectedCategory = SuggestionSelectAction(screen, item, itemHolder)
                    ).apply {
                        itemHolder.element = this
                        // A missing entry or null data counts as an empty list. Labels must match
                        // exactly: with articles labelled "Milk", a suggestion "Milk" is checked
                        // but "milk" is not.
                        val allArticlesToBuy = (allArticlesToBuy?.data ?: emptyList())
                            .map { it.label }
                        isInList = allArticlesToBuy.contains(item.label)
                        checkbox.setChecked(isInList)
                    }
                    itemHolder.element
                }
            return result
        }


        fun buildOfferItem(
            screen: SearchSuggestionScreen,
            offer: Offer,
            suggestionsList: List<Offer>,
            currentList: List<ArticleInfo>,
            query: String?,
            onClose: (SuggestedOffersSection) -> Unit
        ): SuggestedOffersSection {
            // True when any list article has an offerId equal to offer.id.
            val inShoppingList = currentList.map { it.offerId }.contains(offer.id)
            // Same holder pattern as the suggestion builder: ResultDeliveryAction receives the
            // holder before the section is created, and element is filled after its cards are set.
            val actionHolder = Ref.ObjectRef<SuggestedOffersSection>()
            val card = OfferScreenFactory.buildOfferCard(
                offer = offer,
                connectedState = screen.connectedState,
                clippedState = screen.clippedState,
                query = query,
                chipStyle = ChipSection.ChipStyle.SMALL,
                categories = suggestionsList
            )
            val item = SuggestedOffersSection(
                action = ResultDeliveryAction(onClose, actionHolder)
            )
            // A null card leaves the section with no cards, but it is still returned with its
            // checkbox set.
            if (card == null) {
                item.cards.setContent(emptyList())
            } else {
                item.cards.setContent(listOf(card))
            }
            actionHolder.element = item
            item.checkbox.setChecked(inShoppingList)
            return actionHolder.element
        }

    }

    override fun viewProxy(): ItemDelegate = screenView
    override fun searchBarComponent(): BaseItem = searchBar
    override fun presentedComponent(): BaseItem = presentedStore
    override fun suggestionsStoreComponent(): BaseItem = suggestionsStore
    override fun sectionStateComponent(): BaseItem = sectionState
    override fun suggestionListComponent(): BaseItem = suggestionList
    override fun clippedStateComponent(): BaseItem = clippedState
    override fun filterStateComponent(): NavigationState = filterState
}
