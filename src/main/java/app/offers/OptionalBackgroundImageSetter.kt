/*
 * Loads a non-null URL into the owner's PromoCouponBinding background; a null URL makes no load
 * call.
 */
package app.offers

import app.ui.binding.PromoCouponBinding
import images.ImageLoader

internal class OptionalBackgroundImageSetter(
    private val owner: LegalMentionsHolder,
) : (String?) -> Unit {
    override operator fun invoke(imageUrl: String?) {
        imageUrl?.let {
            ImageLoader.load((owner.binding as PromoCouponBinding).imgBackground, it)
        }
    }
}
