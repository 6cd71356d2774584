/*
 * Wraps a price rate as a list item whose view is a price row, built once at construction from the
 * rate's title, converted price and optional tap action.
 */
package app.subscription3

import app.deeplink.asCasinoPrice
import app.factory.sessionManager
import core.BaseItem
import core.ItemDelegate
import payment.PriceRate

class PriceRateItem(priceRate: PriceRate, onTap : (() -> Unit)?) : BaseItem() {
    val priceRow = sessionManager.createPriceRow(priceRate.title, priceRate.price.asCasinoPrice(), onTap)

    override fun viewProxy(): ItemDelegate {
        return priceRow
    }

    override fun onRemove() {
        super.onRemove()
    }
}
