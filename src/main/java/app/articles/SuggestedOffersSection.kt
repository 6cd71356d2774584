package app.articles

import zenberix.GroupDisposable
import app.factory.sessionManager
import components.BaseItem
import components.ItemGroup

class SuggestedOffersSection(onTapAdd: () -> Unit) : GroupDisposable(5) {

    val items = ItemGroup(mutableListOf())
    override val view = sessionManager.searchOfferWrapper(items.kind, onTapAdd)
    /**
     * The offer group starts empty. The wrapper is built from it, so fill it in place.
     */
    override val tertiaryJob: BaseItem
        get() = items

    companion object
}

/** The offer suggestions' section under the parameter name that the search screen builds it by (its add tap). */
fun SuggestedOffersSection(action: (() -> Unit)?) = SuggestedOffersSection(onTapAdd = action ?: {})
