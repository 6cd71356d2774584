/*
 * Loads an image URL into the owner's coupon background; the owner's binding must be a
 * CouponBinding or the cast throws.
 */
package app.offers

import app.ui.binding.CouponBinding
import images.ImageLoader

internal class BackgroundImageSetter(
    private val owner: ListItemContract,
) : (String) -> Unit {
    override operator fun invoke(imageUrl: String) {
        ImageLoader.load((owner.binding as CouponBinding).imgBackground, imageUrl)
    }
}
