/*
 * Used as a no-argument callback that, when invoked, launches on the presenter a call to openUrl
 * with the url and the code.
 */
package app.offers

class OfferLaunchAction(
    private val presenter: OfferLinkPresenter,
    private val code: String,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        presenter.launch {
            presenter.openUrl(url, code)
        }
    }
}
