/*
 * Writes each received text into the screen's search bar input state.
 */
package app.shoppinglist

class SearchTextHandler(private val screen: SearchSuggestionScreen) : (String) -> Unit {
    override fun invoke(text: String) {
        screen.searchBar.input.state.setText(text)
    }
}
