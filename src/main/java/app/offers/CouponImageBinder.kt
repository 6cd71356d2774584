/*
 * Loads the given image into the parent binding's imgCoupon view each time this binder is invoked
 * as a function.
 */
package app.offers

import app.widget.ViewUtils
import prompt.ImageWithFallback

class CouponImageBinder(private val parent: ListItemContract) : (ImageWithFallback) -> Unit {
    override operator fun invoke(image: ImageWithFallback) {
        with(parent) {
            ViewUtils.loadImage(binding.imgCoupon, image)
        }
    }

}
