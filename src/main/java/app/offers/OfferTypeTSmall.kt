package app.offers

import app.deeplink.toSpannableText
import app.factory.accountStore
import app.factory.viewInjector
import prompt.ImageWithFallback
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.presented.SKAlert
import tech.skot.core.view.SKSpan

/**
 * The small cell of a T offer: its image under its brand, its conditions and its days left; an
 * offer that can't be used now (buttonType 1) is shown under a mask.
 */
class OfferTypeTSmall(
    image: ImageWithFallback,
    brand: String,
    conditions: List<SKSpan>,
    days: List<SKSpan>,
    buttonType: Int,
) : SKComponent<SKComponentVC>() {
    val alert = SKAlert()

    override val view: SKComponentVC = viewInjector.createBottomLabelledAlert(
        alert.view,
        ArrayList(conditions),
        ArrayList(days),
        image,
        buttonType == 1,
        ArrayList(toSpannableText(brand)),
        accountStore.neutralTier()
    )
}
