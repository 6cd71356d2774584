/*
 * Price rate picker popin. The list gets all rates and the current one at construction and is made
 * active. Choosing a rate closes the popin before the choice is reported.
 */
package app.subscription3

import app.dashboard.TabGroup
import app.factory.Services
import payment.PriceRate
import app.subscription.PriceRatesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PriceRatesPresenter(
    currentPriceRate: PriceRate,
    priceRates: List<PriceRate>,
    onPriceRateSelected: (PriceRate) -> Unit
) : TabGroup(5) {

    override fun contentViewModel() = priceRatesHolder

    override fun proxy() = presenterView

    val priceRatesHolder = PriceRatesViewModel {
        // Waits 50 ms in a coroutine, dismisses the popin, and only then calls onPriceRateSelected
        // with the chosen rate.
        launch {
            delay(50)
            dismiss()
            onPriceRateSelected(it)
        }
    }

    val presenterView = Services.factory.createPriceRatesPopinProxy(this, priceRatesHolder.ratesList)

    init {
        priceRatesHolder.setRates(priceRates, currentPriceRate)
        priceRatesHolder.ratesList.setActive(true)
    }

    private companion object
}
