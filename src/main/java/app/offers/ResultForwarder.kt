package app.offers

private class ResultForwarder(
    val target: LegalMentionsHolder2,
) : (Any?) -> Unit {
    override fun invoke(old: Any?) {
        // The argument must be a CouponEvents.ResultPayload, or the cast throws.
        target.onInputSubmitted((old as CouponEvents.ResultPayload).value)
    }
}
