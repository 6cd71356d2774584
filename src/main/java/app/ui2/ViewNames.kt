package app.ui2

import kotlinx.datetime.LocalDate

// Views and callbacks of this package under the other names that their callers give them.

/** The three-button selector's view. */
typealias ThreeButtonsSwitchVC = CasinoThreeButtonsSwitchVC

/** A date field's callback when a date is picked (DatePickerField's onDatePicked). */
typealias DateChangeHandler = (LocalDate) -> Unit

/** A settings row's view contract (SettingItemVC), as the view injector names it. */
typealias SearchResultsSpec = SearchResultsView

/** The shopping search bar inside the articles' search block (SearchDelegate binds it in its layout). */
typealias ShoppingSearchView = tech.skot.core.components.SKComponentViewProxy<*>

/** Its contract, as the view injector names it. */
typealias ShoppingSearch = tech.skot.core.components.SKComponentVC

/** The labelled row's contents as the offer zoom names them: its bottom info is a coloured text. */
object LabelledActionState {
    object Content {
        fun BottomInfo(text: String, color: tech.skot.core.view.Color) = LabelItem.Content.TextContent(text, color)
    }
}
