package app.shoppinglist

import app.articles.SuggestedOffersSection
import app.articles.SuggestionItem
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.shopping.SuggestedInfo
import functions.OneArgFunction
import kotlin.jvm.internal.Ref
import tech.skot.core.view.ScaleDsl.ScaleBuilder

/** A count in a header of the search results: the number, as the header styles it. */
class SuggestionCountSpan(private val count: Int) : OneArgFunction<ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(count.toString())
    }
}

/** The count of the clipped offers found. */
typealias ClippedCountSpan = SuggestionCountSpan

/** The count of the other offers found. */
typealias OfferCountSpan = SuggestionCountSpan

/** The record-audio permission's answer: granted, the voice search opens and the words heard fill the search bar and become the query. */
class SearchPermissionAction(private val screen: SearchSuggestionScreen) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) screen.push(SearchByVoiceController { SearchTextHandler(screen)(it); screen.searchBar.onMessage.invoke(it) })
    }
}

/**
 * A tap on a suggestion: the article goes into the list, or out of it when it is there already, and
 * the list is fetched again (as an offer's add does); the item's box then shows where it stands.
 */
class SuggestionSelectAction(
    private val screen: SearchSuggestionScreen,
    private val item: SuggestedInfo,
    private val itemHolder: Ref.ObjectRef<SuggestionItem>
) : () -> Unit {
    override fun invoke() {
        screen.launch {
            val suggestion = itemHolder.element
            if (suggestion.isInList) screen.delegate.removeSuggestion(item) else screen.delegate.addSuggestion(item)
            screen.delegate.clearAll()
            suggestion.isInList = !suggestion.isInList
            suggestion.checkbox.setChecked(suggestion.isInList)
        }
    }
}

/** The add button of an offer's section hands the section, once built, to the screen's callback. */
class ResultDeliveryAction(
    private val onClose: (SuggestedOffersSection) -> Unit,
    private val actionHolder: Ref.ObjectRef<SuggestedOffersSection>
) : () -> Unit {
    override fun invoke() = onClose(actionHolder.element)
}

/** A clipped offer's add button: runs the screen's clipped-offer coroutine for it. */
class ClippedOfferAction(
    private val screen: SearchSuggestionScreen,
    private val offer: Offer,
    private val section: SuggestedOffersSection
) : suspend () -> Unit {
    override suspend fun invoke() = screen.addOfferCoroutine(offer, section)
}

/**
 * An offer not clipped, listed whether the list holds it or not: its add box takes it off the list
 * when the list holds it, and puts it on otherwise.
 */
class UnclippedOfferAction(
    private val screen: SearchSuggestionScreen,
    private val offer: Offer,
    private val section: SuggestedOffersSection
) : suspend () -> Unit {
    override suspend fun invoke() =
        if ((screen.store as ShoppingListStore).checkOffer(clip.OfferClip(id = offer.refId, key = offer.key))) screen.removeOfferCoroutine(offer, section)
        else screen.addOfferCoroutine(offer, section)
}
