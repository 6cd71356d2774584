package app.offers

import app.ui.binding.OnboardingBinding
import app.widget.ViewUtils

/** Lambda that loads a background image URL into the background image view. */
private class BackgroundImageLambda(private val holder: OnboardingViewHolder) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // holder.binding must be an OnboardingBinding, or the cast throws ClassCastException.
        val button = (holder.binding as OnboardingBinding).background
        ViewUtils.loadImageUrl(button, url)
    }
}
