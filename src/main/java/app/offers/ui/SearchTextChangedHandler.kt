/*
 * Ignores the passed result and reads the search field's text instead. Null or empty text sets the
 * header to the back label with onBack, and any other text sets it to the clear label with
 * bindings. After that, non-null text, even an empty string, is passed to onCodeSelected when that
 * is set.
 */
package app.offers.ui

import tech.skot.core.components.inputs.SKInput.Validator.Result as ActionEvent
import app.factory.Services

class SearchTextChangedHandler(private val presenter: CategoriesPresenter) : (ActionEvent) -> Unit {

    override fun invoke(actionEvent: ActionEvent) {
        val categoriesPresenter = presenter
        val searchText = categoriesPresenter.list.searchField.searchText
        if (searchText == null || searchText.length == 0) {
            categoriesPresenter.header.adapter.setText(Services.cacheStore.backLabel())
            categoriesPresenter.header.adapter.setAction(categoriesPresenter.onBack)
        } else {
            categoriesPresenter.header.adapter.setText(Services.cacheStore.clearLabel())
            categoriesPresenter.header.adapter.setAction(categoriesPresenter.bindings)
        }
        val searchText2 = categoriesPresenter.list.searchField.searchText
        if (searchText2 == null) {
            return
        }
        val onCodeSelected = categoriesPresenter.onCodeSelected
        if (onCodeSelected == null) {
            return
        }
        onCodeSelected.invoke(searchText2)
    }
}
