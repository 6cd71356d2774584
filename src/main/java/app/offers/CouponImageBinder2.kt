package app.offers

import app.widget.loadImage
import prompt.ImageWithFallback

/**
 * Binds an image to the coupon view of a holder.
 *
 * This class acts as a listener for when a coupon image is ready to be displayed,
 * and it handles setting the image on the appropriate UI component.
 *
 * @param holder The view holder that contains the UI elements for the coupon.
 */
class CouponImageBinder2(private val holder: OfferBHolder): (ImageWithFallback) -> Unit {
    /**
     * Loads the provided [image] into the coupon image view of the [holder].
     *
     * @param image The image to load.
     */
    override fun invoke(image: ImageWithFallback) {
        // holder.binding is read when the callback fires, so the image goes to the binding the
        // holder has at that moment.
        loadImage(holder.binding.imgCoupon, image)
    }
}
