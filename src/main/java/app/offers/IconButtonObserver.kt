package app.offers

import tech.skot.core.view.Icon

/** Puts each icon of an offer of type A's zoom on its action button; null takes the icon off. */
class IconButtonObserver(private val view: OfferTypeOView) : (Icon?) -> Unit {
    override fun invoke(icon: Icon?) {
        view.binding.actionButton.setIconResource(icon?.res ?: 0)
    }
}
