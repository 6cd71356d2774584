package faq

import items.ListItem
import app.factory.Services.sessionManager

/**
 * Tappable FAQ item.
 */
class FaqTappableItem(title: String, plain: Boolean, tap: () -> Unit) : ListItem(2) {
    /**
     * The tap callback is wrapped in a new lambda before reaching the view.
     */
    override val contract: FaqTappableItemView = sessionManager.createListItem(
        title, plain, FaqTapWrapper(tap)
    )
}

/** A tappable row of the FAQ's list, as the list screen builds its entries. */
typealias QuizFlow = FaqTappableItem

/** The FAQ row's view contract, as the tappable row names it. */
typealias FaqTappableItemView = FaqItemView

/** A FAQ row's view, as the tappable row builds it: its title, a separator where [showSeparator], and its tap. */
internal fun app.factory.ComponentFactory.createListItem(title: String, showSeparator: Boolean, tap: () -> Unit) =
    ListItemRow(title, showSeparator, tap)
