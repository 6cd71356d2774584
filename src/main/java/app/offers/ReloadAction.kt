/*
 * Callback that, when invoked, launches OfferTypePZoomRewardCoroutine on the owning presenter.
 */
package app.offers

class ReloadAction(private val owner : OfferTypePPresenter) : ()->Unit {
    override fun invoke() {
        owner.launch(OfferTypePZoomRewardCoroutine(owner))
    }
}
