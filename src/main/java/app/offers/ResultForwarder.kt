package app.offers

private class ResultForwarder(
    val target: LegalMentionsHolder2,
) : (Any?) -> Unit {
    override fun invoke(old: Any?) {
        // The argument must be an OfferTypeZoomItem.OpenBrowserData, or the cast throws.
        target.onInputSubmitted((old as OfferTypeZoomItem.OpenBrowserData).url)
    }
}
