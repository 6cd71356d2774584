package app.shoppinglist

import app.ui.util.ViewUtils

class HideImageAction(private val viewHolder: ArticleOfferHolder) : () -> Unit {
    override fun invoke() {
        // Hides the image view; ImageLoadedHandler makes it visible again when a drawable arrives.
        ViewUtils.setVisible(viewHolder.binding.image, false)
    }
}

/** The same action under the name that the offer row gives it when its image fails to load. */
typealias ImageLoadErrorCallback = HideImageAction
