package app.offers

import app.ui.binding.ErrorOverlayBinding
import app.widget.ViewUtils
import prompt.ImageWithFallback

/** Shows each image of an offer of type L; null leaves the image as it is. */
class ImageSetter(private val view: LoaderViewHolder) : (ImageWithFallback?) -> Unit {
    override fun invoke(image: ImageWithFallback?) {
        image?.let { ViewUtils.loadImage((view.binding as ErrorOverlayBinding).image, it) }
    }
}
