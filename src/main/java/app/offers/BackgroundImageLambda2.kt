/*
 * Loads the image URL it is called with into the owner's coupon background view, which requires
 * the owner's binding to be a CouponBinding2.
 */
package app.offers

import app.ui.binding.CouponBinding2
import app.widget.ViewUtils

class BackgroundImageLambda2 (private val owner : OfferPresenterSession) : (String) -> Unit {
    override fun invoke(image : String) {
        val binding = owner.binding as CouponBinding2
        ViewUtils.loadImageUrl(binding.imgBackground, image) }

}
