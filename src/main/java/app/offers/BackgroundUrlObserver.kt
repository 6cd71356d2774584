package app.offers

import app.ui.binding.CouponBinding2
import app.ui.binding.CouponValidationBinding
import app.widget.ViewUtils
import tech.skot.core.components.SKComponentView

/**
 * Loads each background image url of an offer (types J and N/K) into its holder's background
 * image; a null url leaves the image as it is.
 */
class BackgroundUrlObserver(private val holder: SKComponentView<*>) : (String?) -> Unit {
    override fun invoke(url: String?) {
        val background = when (val binding = holder.binding) {
            is CouponValidationBinding -> binding.imgBackground
            is CouponBinding2 -> {
                url?.let { BackgroundImageLambda2(holder as OfferZoomHolderA)(it) }
                return
            }
            else -> return
        }
        url?.let { ViewUtils.loadImageUrl(background, it) }
    }
}
