package app.articles

import zenberix.GroupDisposable
import app.factory.sessionManager
import components.BaseItem
import components.ItemGroup

class SuggestedOffersSection(onTapAdd: () -> Unit) : GroupDisposable(5) {

    val items = ItemGroup(mutableListOf())
    override val view = sessionManager.addItem(items.view, onTapAdd)

    /** The offer cards, as the search screen fills them, and the add button's check mark. */
    val cards get() = items
    val checkbox get() = view

    /** The section's add button, shown loading while its offer's add or removal runs. */
    val offersSection get() = view
    /**
     * The offer group starts empty. The wrapper is built from it, so fill it in place.
     */
    override fun getTertiaryJob(): app.screens.BaseItem = items

    companion object
}

/** The offer suggestions' section under the parameter name that the search screen builds it by (its add tap). */
fun SuggestedOffersSection(action: (() -> Unit)?) = SuggestedOffersSection(onTapAdd = action ?: {})
