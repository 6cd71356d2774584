/*
 * Passes only the url field of the browser data to the owner's openLink.
 */
package app.offers

internal class ClipStateForwarder(
    private val owner: ExternalLinkHolder,
) : (OpenBrowserOfferView.OpenBrowserData) -> Unit {
    override operator fun invoke(data: OpenBrowserOfferView.OpenBrowserData) {
        owner.openLink(data.url)
    }
}
