package app.subscription

import payment.PriceRate

/** What a tapped promotion's rate is handed to ([PromoTapAction]). */
internal interface PromoOwner {
    fun onPromoTap(item: PriceRate)
}
