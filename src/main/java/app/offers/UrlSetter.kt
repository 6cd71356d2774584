package app.offers

/** Loads an offer of type L's background image from each url it is given; null leaves it as it is. */
class UrlSetter(private val view: LoaderViewHolder) : (String?) -> Unit {
    override fun invoke(url: String?) {
        url?.let { BackgroundImageBinder2(view)(it) }
    }
}
