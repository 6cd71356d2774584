package app.offers

/** Shows each title of an offer of type A's zoom in its view. */
class TitleObserver(private val view: OfferTypeAZoomBinder) : (String?) -> Unit {
    override fun invoke(title: String?) {
        view.binding.title.text = title
    }
}
