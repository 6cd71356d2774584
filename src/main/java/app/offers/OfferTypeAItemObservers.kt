package app.offers

import buttons.ActionButton
import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.Icon

/** The type A offer card's view contract, as its view (OfferTypeAItem) gives it. */
interface NavTabsBinding : SKComponentVC {
    var description: String
    var iconButton: Icon?

    fun getTicket(): ActionButton
}

/** Shows each description of the type A offer card in its view. */
class PromoSuccessScreen(private val view: OfferViewHolderB) : (String) -> Unit {
    override fun invoke(description: String) {
        view.binding.description.text = description
    }
}

/** Puts each icon of the type A offer card on its action button; null takes the icon off. */
class ReflectionFactory(private val view: OfferViewHolderB) : (Icon?) -> Unit {
    override fun invoke(icon: Icon?) {
        view.binding.actionButton.setIconResource(icon?.res ?: 0)
    }
}
