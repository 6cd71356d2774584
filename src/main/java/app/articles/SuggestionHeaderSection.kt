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

/** The suggestions list's "more" row: its button shows the next page of suggestions. */
typealias ListItem = ArticleFlowModule
