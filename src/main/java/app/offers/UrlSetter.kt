package app.offers

import app.ui.binding.ErrorOverlayBinding
import app.widget.ViewUtils

/** Loads an offer of type L's background image from each url it is given; null leaves it as it is. */
class UrlSetter(private val view: LoaderViewHolder) : (String?) -> Unit {
    override fun invoke(url: String?) {
        url?.let { ViewUtils.loadImageUrl((view.binding as ErrorOverlayBinding).background, it) }
    }
}
