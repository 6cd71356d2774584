package app.offers

import app.ui.binding.OnboardingBinding
import app.widget.ViewUtils
import prompt.ImageWithFallback

/** Lambda that loads a fallback image descriptor into the image view. */
private class CouponImageLambda(private val owner: OnboardingViewHolder) : Function1<ImageWithFallback, Unit> {
    override fun invoke(image: ImageWithFallback) {
        // owner.binding must be an OnboardingBinding, or the cast throws ClassCastException.
        val button = (owner.binding as OnboardingBinding).image
        ViewUtils.loadImage(button, image)
    }
}
