/*
 * Shows a price-rate picker on the store map view model's bottom sheet, seeded with its current
 * rate and rate list, and routes a pick to PriceRateHandler.
 */
package app.subscription2

import app.subscription3.PriceRatesPresenter

class ShowPriceRatesAction2(private val presenter: StoreMapViewModel) : () -> Unit {
    override fun invoke() {
        presenter.bottomSheet.show(
            PriceRatesPresenter(
                currentPriceRate = presenter.priceRate,
                priceRates = presenter.priceRates,
                onPriceRateSelected = PriceRateHandler(presenter)
            ),
            true
        )
    }
}
