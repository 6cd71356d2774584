package app.articles

import app.factory.sessionManager
import components.BaseItem
import tech.skot.core.view.SKSpan as DateValue

/**
 * Header slot whose labels go straight to the suggestion header view.
 */
class SuggestionHeaderSection(label: ArrayList<DateValue>) : BaseItem() {

    override val view = sessionManager.searchSuggestionHeader(label)
    override fun onRemove() {
        super.onRemove()
    }
}

/** The suggestions list's "more" row: its button shows the next page of suggestions ([onTap]). */
class ListItem(onTap: () -> Unit) : BaseItem() {
    private val moreButton = tech.skot.core.components.SKButton(onTap = onTap)

    override val view = sessionManager.createShoppingDetailScreen(moreButton.view)

    override fun onRemove() {
        moreButton.onRemove()
        super.onRemove()
    }
}
