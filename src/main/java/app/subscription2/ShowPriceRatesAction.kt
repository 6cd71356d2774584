/*
 * Shows a price-rate picker on the subscription screen's result bus, seeded with the current rate
 * and the rate list, and routes a pick to PriceRateSelectedHandler.
 */
package app.subscription2

import app.subscription3.PriceRatesPresenter

class ShowPriceRatesAction(
    private val presenter: SubscriptionByCbScreen2,
) : () -> Unit {
    override fun invoke() {
        presenter.resultBus.show(
            PriceRatesPresenter(
                currentPriceRate = presenter.priceRate,
                priceRates = presenter.priceRates,
                onPriceRateSelected = PriceRateSelectedHandler(presenter)
            ),
            true
        )
    }
}
