/*
 * Passes the URL of each open-browser request to the holder's input submission handler.
 */
package app.offers

class ForwardToPresenter(private val holder: WebLinkHolder) : (BrowserLinkOffer.OpenBrowserData) -> Unit {
    override operator fun invoke(it: BrowserLinkOffer.OpenBrowserData) {
        holder.onInputSubmitted(it.url)
    }

}
