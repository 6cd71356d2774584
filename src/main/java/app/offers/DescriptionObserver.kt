package app.offers

/** Shows each description of an offer of type A's zoom in its view. */
class DescriptionObserver(private val view: OfferTypeOView) : (String) -> Unit {
    override fun invoke(description: String) {
        view.binding.description.text = description
    }
}
