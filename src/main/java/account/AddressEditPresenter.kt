package account

import app.deeplink.toSpannableText
import app.factory.cacheStore
import app.factory.modelInjector
import app.factory.stringTable
import app.factory.viewInjector
import app.screens.NavigationState
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.location.GeoPlace
import functions.ZeroArgFunction
import location2.PlaceDetails
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKList
import tech.skot.core.components.SKScreen
import tech.skot.core.components.inputs.SKInput
import tech.skot.core.components.presented.SKSnackBar
import kotlinx.coroutines.Job

/**
 * The address search that "my information", the payment profile form and the card setup open:
 * each text typed lists the matching places; the tapped one is fetched whole, handed to [action]
 * and the screen closes.
 */
class AddressEditPresenter(
    val connectedState: SessionSource,
    private val action: (PlaceDetails) -> Unit
) : SKScreen<BodyWriter>() {

    /** The place search, run in this screen's coroutine context. */
    val placeApi: PlaceSearchScope = modelInjector.createPlaceSearchScope(coroutineContext, connectedState)

    private val actionBar = TitledPopup(
        ArrayList(toSpannableText(stringTable.myinformationsSearchAddressTitle)),
        rightAction = CardSectionView.TitleAction.IconAction(cacheStore.closeIcon(), null) { dismiss() }
    )

    private val loader = NavigationState()

    private val snackBar = SKSnackBar()

    private val suggestions = SKList()

    private var searchJob: Job? = null

    /** Each typed text lists the places that match it. */
    private val searchInput: SKInput = SKInput(hint = stringTable.labelYourAddress, onValueChange = {
        val query = searchInput.text
        searchJob?.cancel()
        if (!query.isNullOrBlank()) {
            searchJob = launch { suggestions.setItems(placeApi.searchPlaces(query).map { PlaceSuggestion(it) }) }
        }
    })

    override val view: BodyWriter = viewInjector.createSearchPage(
        this,
        actionBar.state,
        loader.view,
        searchInput.view,
        snackBar.view,
        suggestions.view
    )

    /** Fetches the whole address of [place], hands it on and closes. */
    private fun choose(place: GeoPlace) {
        launch {
            action(placeApi.fetchPlace(place.id))
            dismiss()
        }
    }

    /** One suggested place in the list; a tap chooses it. */
    private inner class PlaceSuggestion(place: GeoPlace) : SKComponent<SKComponentVC>() {
        override val view: SKComponentVC = viewInjector.createIconItem(
            place.address,
            "",
            "",
            ZeroArgFunction { choose(place) },
            cacheStore.locationTargetDrawable
        )
    }
}
