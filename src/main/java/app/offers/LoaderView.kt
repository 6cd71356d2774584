package app.offers

import prompt.ImageWithFallback
import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.ColorHex
import tech.skot.core.view.Icon

/**
 * The type L offer's view contract, as its view (OfferTypeLView2) gives it: its background, image,
 * error label and mask, the white button's icon, and the text it shares.
 */
interface LoaderView : SKComponentVC {
    var backgroundColor: ColorHex?
    var backgroundUrl: String?
    var image: ImageWithFallback?
    var koLabel: String?
    var showError: Boolean
    var whiteButtonIcon: Icon?

    fun showMessage(text: String)
}
