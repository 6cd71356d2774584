/*
 * When invoked, clears the presenter's search field by setting its text to an empty string.
 */
package app.offers.ui

class ClearSearchAction(private val presenter: CategoriesPresenter) : () -> Unit {

    override fun invoke() {
        presenter.list.searchField.setText("")
    }
}
