/*
 * Stores a picked price rate on the store map view model, then writes its title and
 * casino-formatted price into the rate selector's price row.
 */
package app.subscription2

import app.deeplink.asCasinoPrice
import payment.PriceRate

class PriceRateHandler(
    private val screen: StoreMapViewModel,
) : (PriceRate) -> Unit {
    override fun invoke(priceRate: PriceRate) {
        screen.priceRate = priceRate
        screen.rateSelector.priceRow.apply {
            setTitleText(priceRate.title)
            setPriceText(priceRate.price.asCasinoPrice())
        }
    }
}
