// The offers' colours under the mappers' names that the type B zoom and card call.
package app.mapping

import fr.valtavik.fidelite.model.models.offers.Offer
import tech.skot.core.view.Color
import tech.skot.core.view.ColorHex

/** The offer's own colour where it has one, else the palette's primary tier (as the offers list colours a type B cell). */
private fun Offer.couponColor(): Color = custom.bgColor?.takeIf { it.isNotBlank() }?.let { ColorHex(it) }
    ?: app.actions.ServiceLocator.getService(app.core.AppScope.instance, app.deeplink.ColorPalette::class.java).primaryTier()

object OfferMapper {
    fun toCouponData(offer: Offer): Color = offer.couponColor()
}

object OfferImageMapper {
    fun toImage(offer: Offer): Color = offer.couponColor()
}
