/*
 * A callback that loads an image from a URL string into the holder's background image view.
 */
package app.offers

import app.ui.binding.CouponBinding3
import app.imaging.ImageLoader

class CouponImageLambda2(private val holder: LoaderViewHolder2) : (String) -> Unit {

    /**
     * The holder's binding must be a CouponBinding3, or the cast throws.
     */
    override fun invoke(it: String) {
        ImageLoader.loadUrl((holder.binding as CouponBinding3).imgBackground, it)
    }
}
