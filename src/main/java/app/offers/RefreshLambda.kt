package app.offers

class RefreshLambda( private val owner : OfferZoomPresenter) : () -> Unit {
    /**
     * Dialogs is read from the owner on each call, not captured when this is constructed.
     */
    override fun invoke() {owner.dialogs.refresh()}

}
