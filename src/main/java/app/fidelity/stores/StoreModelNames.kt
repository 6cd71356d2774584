package app.fidelity.stores

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.business.LocationBMImpl
import cybetia.RootState
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.location.GeoPlace
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.R
import kotlinx.coroutines.CoroutineScope
import tech.skot.core.components.inputs.SKInput
import tech.skot.core.components.inputs.SKInputViewProxy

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

/** Each typed text goes to the store map's search, under the name that the map's reset ([ResetLocationAction]) calls. */
fun StoreMapScreen2.onSearchTextChanged(text: String) = onSearchQueryChanged(text)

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

    /** The place searched for; setting it shows its label in the input. */
    var value: T? = null
        set(place) {
            field = place
            text = place?.let(label)
        }

    /** Empties the suggestions, as a picked one hides their list. */
    val callback: (() -> Unit)? = { update(emptyList<T>()) }

    @Suppress("UNCHECKED_CAST")
    fun update(list: List<*>) {
        suggestions = list as List<T>
        showSuggestions()
    }

    /**
     * Lists [suggestions] under the shown field, in its screen's `searchSuggestions` box (the map's view binds the
     * input alone): a row a label, which a touch picks; none hides the box.
     */
    private fun showSuggestions() {
        val field = (input.view as SKInputViewProxy).shownView?.view ?: return
        val box = (field.parent as View).findViewById<ViewGroup>(R.id.searchSuggestions) ?: return
        box.removeAllViews()
        suggestions.forEach { item ->
            val row = LayoutInflater.from(box.context).inflate(R.layout.store_map_suggestion_item, box, false) as TextView
            row.text = label(item)
            row.setOnClickListener { select(item) }
            box.addView(row)
        }
        box.visibility = if (suggestions.isEmpty()) View.GONE else View.VISIBLE
    }

    fun select(item: T) = onSelected(item)

    override fun viewProxy() = input.view
}

/** The search's suggestions and their list's visibility, as the map's coroutines name them. */
val StoreMapScreen2.searchSuggestions get() = searchField
val StoreMapScreen2.listVisibility get() = searchField

/** The title bar's text action, as the map names it: the store filters ([StoreMapRefreshAction]). */
typealias OpenStoreListAction = StoreMapRefreshAction

/** Opens [screen] over the map, as the map's filter action writes it. */
fun StoreMapScreen2.execute(screen: components.NavigationHelper) = push(screen)

/** Shows the store of [storeId] on the card, or hides the card for none, as the marker selection calls it. */
suspend fun app.storemap.StoreMapCardPresenter.showStore(storeId: String?) = setStore(storeId)

/** Whether the app holds each of [permissions], as the my-location button asks. */
fun StoreMapScreen2.hasPermission(permissions: Array<permission.PermissionAndroid>) = hasPermissions(*permissions)

/** Asks the user for permissions from the map's screen, as the my-location button does. */
val StoreMapScreen2.permissionHost get() = PermissionHost(this)

/** Asks the user for permissions from [screen]'s view: [callback] gets one `true` a permission granted, none where all are refused. */
class PermissionHost(private val screen: components.NavigationHelper) {
    fun requestPermissions(permissions: List<permission.PermissionAndroid>, callback: (MutableList<Boolean>) -> Unit) =
        screen.permissionRequester().requestPermissions(permissions) { granted -> callback(granted.mapTo(ArrayList()) { true }) }
}

/** Shows [text] over the map. */
fun mapview.MapViewModel.showMessage(text: String) =
    mapPresenter.display(tech.skot.core.components.SKComponentVC.Message.Text(text))
