package app.fidelity.stores

import app.business.LocationBMImpl
import cybetia.RootState
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.location.GeoPlace
import fr.valtavik.fidelite.model.models.store.Store
import kotlinx.coroutines.CoroutineScope
import tech.skot.core.components.inputs.SKInput

/** The location business under the name the store details model reads it by, and its position. */
val RootState.reminderState: LocationBMImpl get() = sessionBusiness
suspend fun LocationBMImpl.getLocationState() = getLocation()

/** The store's phone number, as the store details model reads it. */
val Store.phoneNumber: String? get() = phone

/** Empties the place search: its text and its query, so the search button shows again. */
class ClearSearchAction(private val screen: StoreMapScreen2) : () -> Unit {
    override fun invoke() {
        screen.searchField.text = ""
        screen.onSearchQueryChanged("")
    }
}

/** The search button hands the typed text to the search again. */
class SearchButtonAction(private val screen: StoreMapScreen2) : () -> Unit {
    override fun invoke() = screen.onSearchQueryChanged(screen.searchField.text)
}

/** Each typed text goes to the store map's search. */
class SearchQueryChangedHandler(private val screen: StoreMapScreen2) : (String?) -> Unit {
    override fun invoke(query: String?) = screen.onSearchQueryChanged(query)
}

/** A place suggestion reads as its address. */
object GeoPlaceFieldGetter : (GeoPlace) -> String {
    override fun invoke(place: GeoPlace): String = place.address
}

/** The places that match a typed text; a blank text looks nothing up. */
class SuggestionsItemsCoroutine(private val screen: StoreMapScreen2) : suspend (String) -> List<GeoPlace> {
    override suspend fun invoke(query: String): List<GeoPlace> =
        if (query.isBlank()) emptyList() else screen.repository.searchPlaces(query)
}

/** Follows the stores' source: each change reloads the map's stores. */
class StoreMapCoroutine(private val screen: StoreMapScreen2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = StoreSelectionHandler2(screen)
        screen.repository.getStores().flow.collect { handler(it?.value) }
    }
}

/** New filters from the filters screen replace the map's and reload its stores; none (null) changes nothing. */
class FiltersUpdatedAction(private val screen: StoreMapScreen2) : (StoreLocatorRepository.StoreFilters?) -> Unit {
    override fun invoke(filters: StoreLocatorRepository.StoreFilters?) {
        if (filters == null) return
        screen.filters = filters
        screen.updateStores()
    }
}

/**
 * The store map's place search: a text input (its view, [model]) that hands each typed text to
 * [onQueryChanged], and the suggestions found for the text ([suggestions], each read by [label]);
 * a picked suggestion ([select]) goes to [onSelected].
 */
class SearchField<T>(
    hint: String,
    private val onQueryChanged: (String?) -> Unit,
    val label: (T) -> String,
    private val onSelected: (T) -> Unit,
) : components.BaseItem() {
    private val input = SKInput(hint = hint, onValueChange = { onQueryChanged(text) })

    val model get() = input.view

    var text: String?
        get() = input.text
        set(value) {
            input.text = value
        }

    var suggestions: List<T> = emptyList()
        private set

    /** Empties the suggestions, as a picked one hides their list. */
    val callback: (() -> Unit)? = { update(emptyList<T>()) }

    @Suppress("UNCHECKED_CAST")
    fun update(list: List<*>) {
        suggestions = list as List<T>
    }

    fun select(item: T) = onSelected(item)

    override fun viewProxy() = input.view
}

/** The search's suggestions and their list's visibility, as the map's coroutines name them. */
val StoreMapScreen2.searchSuggestions get() = searchField
val StoreMapScreen2.listVisibility get() = searchField

/** The title bar's store list button: the map's stores as a list. */
class OpenStoreListAction(private val screen: StoreMapScreen2, private val connectedState: SessionSource) : () -> Unit {
    override fun invoke() = screen.push(StoreListScreen(screen, connectedState))
}

/**
 * The stores that the map shows, as a list in its markers' order: each store's card; a tap on a card
 * centres the map on its store and closes the list.
 */
class StoreListScreen(private val map: StoreMapScreen2, private val connectedState: SessionSource) : components.NavigationHelper() {
    private val close: () -> Unit = { dismiss() }

    val actionBar = app.ui2.TitledPopup(
        app.deeplink.toSpannableText(app.factory.analyticsTracker.storeListButton),
        app.ui2.CardSectionView.TitleAction.IconAction(app.factory.cacheStore.backIcon(), null, close)
    )
    val list = tech.skot.core.components.SKList()
    val screenView = app.factory.viewInjector.createListScreen(this, actionBar.titleBar, list.view)

    init {
        (screenView as tech.skot.core.components.SKScreenViewProxy<*>).setOnBack(close)
        list.items = map.mapViewState.mapPresenter.getMarkers().mapNotNull { marker ->
            val storeId = marker.id ?: return@mapNotNull null
            app.storemap.StoreMapCardPresenter(connectedState, {
                marker.position?.let { map.mapViewState.mapPresenter.moveCamera(it, 14f, true) }
                close()
            }, false).also { card -> launch { card.setStore(storeId) } }
        }
    }

    override fun view() = screenView
}

/** Shows the store of [storeId] on the card, or hides the card for none, as the marker selection calls it. */
suspend fun app.storemap.StoreMapCardPresenter.showStore(storeId: String?) = setStore(storeId)
