package app.articles

import zenberix.CompositeDisposable
import app.factory.sessionManager
import fr.valtavik.fidelite.model.models.shopping.SuggestedInfo
import values.HexColor

class SuggestionItem(
    val suggested: SuggestedInfo,
    defaultLabel: String?,
    color: HexColor?,
    launchAction: () -> Unit,
) : CompositeDisposable(7) {
    var selected = false

    /**
     * The suggestion value serves as the item id.
     */
    override val itemId
        get() = suggested.value

    /**
     * Only a null label falls back to defaultLabel. An empty label is kept but still gets the
     * color.
     */
    override val view = sessionManager.searchSuggestion(
        suggested.label ?: defaultLabel.orEmpty(),
        suggested.value,
        // The color only applies when the suggestion has no label of its own
        if (suggested.label.isNullOrEmpty()) color else null,
    ) {
        // Taps on a selected suggestion are ignored. selected is only set from outside.
        if (selected.not()) launchAction()
    }

    /** The row's check mark, checked while the article is in the list. */
    val checkbox get() = view

    /** Whether the suggested article is already in the list, as the search screen marks it. */
    var isInList: Boolean
        get() = selected
        set(value) {
            selected = value
        }
}

/** A suggestion row under the parameter names that the search screen builds it by: its category's label and colour, and its tap. */
fun SuggestionItem(
    suggested: SuggestedInfo,
    category: String?,
    color: tech.skot.core.view.Color?,
    onSelectedCategory: () -> Unit,
) = SuggestionItem(suggested, category, color as? HexColor, launchAction = onSelectedCategory)
