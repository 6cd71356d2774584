package app.offers

import app.factory.viewInjector
import app.ui2.ChipSection
import prompt.ImageWithFallback
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKComponent

/**
 * The zoom of an E or F offer (a partner's offer): its image on its background image, its brand and
 * its store chip, and a button (its call-to-action title) that opens its link in the browser. Without
 * an image, the placeholder shows.
 */
class OfferImageItem(
    image: ImageWithFallback?,
    backgroundImage: String?,
    brand: String,
    ctaTitle: String?,
    link: String?,
    starredBanner: ChipSection.Chip?,
) : SKComponent<OfferSectionQ>() {
    val actionButton = SKButton(label = ctaTitle, onTap = { link?.let { view.onInputSubmitted(it) } })

    override val view: OfferSectionQ =
        viewInjector.createBrowserLinkOffer(actionButton.view, backgroundImage, image ?: ImageWithFallback(null, app.factory.cacheStore.drawableRef()), brand, starredBanner)
}
