package app.subscription

import payment.PriceRate

/** What a tapped promotion's rate is handed to ([PromoTapAction]). */
interface PromoOwner {
    fun onPromoTap(item: PriceRate)
}
