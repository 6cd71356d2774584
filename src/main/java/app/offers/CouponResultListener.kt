/*
 * Takes each browser-open result and hands its URL to the holder's input-submitted handler.
 */
package app.offers

internal class CouponResultListener(private val viewModel: LegalMentionsHolder) :
    (OfferZoomView.OpenBrowserData) -> Unit {

    override fun invoke(result: OfferZoomView.OpenBrowserData) {
        viewModel.onInputSubmitted(result.url)
    }
}
