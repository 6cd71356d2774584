package faq

import components.ListItem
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
