/*
 * Passes each search query on to the presenter's onSearchTextChanged.
 */
package ellavio

class SearchTextForwarder(private val presenter: ScanProductModel) : (String) -> Unit {
    override fun invoke(query: String) {
        presenter.presenter.onSearchTextChanged(query)
    }
}
