package app.articles

/** A search suggestion's tap: it adds the suggested article to the list. */
typealias SuggestionTapAction = () -> Unit
