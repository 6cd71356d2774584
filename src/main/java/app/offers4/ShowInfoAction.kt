/*
 * Shows a voice search controller whose callback writes each text it receives into the search
 * bar's input field.
 */
package app.offers4

import app.shoppinglist.SearchByVoiceController

internal class ShowInfoAction(private val screen: SearchOffersScreen) : Function0<Unit> {
    override fun invoke() {
        screen.searchState.show(SearchByVoiceController { screen.searchBar.list.input.setText(it) })
    }
}
