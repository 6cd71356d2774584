package app.shoppinglist

import android.graphics.drawable.Drawable
import app.ui.util.ViewUtils

class ImageLoadedHandler(private val viewHolder: ArticleOfferHolder) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        // The view is made visible before the drawable is set, undoing HideImageAction.
        ViewUtils.setVisible(viewHolder.binding.image, true)
        viewHolder.binding.image.setImageDrawable(drawable)
    }
}

/** The same handler under the name that the offer row gives it when its image has loaded. */
typealias ImageLoadSuccessCallback = ImageLoadedHandler
