/*
 * Loads each image-with-fallback it receives into the image view of the owner's binding through
 * ViewUtils.loadImage, after casting that binding to ErrorOverlayBinding.
 */
package app.offers

import app.ui.binding.ErrorOverlayBinding
import prompt.ImageWithFallback
import app.widget.ViewUtils

class ImageBinder(
    private val owner: LoaderViewHolder
) : (ImageWithFallback) -> Unit {
    override operator fun invoke(it: ImageWithFallback) {
        ViewUtils.loadImage(
            (owner.binding as ErrorOverlayBinding).image,
            it
        )
    }
}
