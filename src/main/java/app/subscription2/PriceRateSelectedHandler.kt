/*
 * Applies a newly picked price rate to the subscription screen. It stores the rate, updates the
 * price row and rebuilds the payment options data from the rate, the selected card and the screen
 * data. It then refreshes the options and the pay button.
 */
package app.subscription2

import app.deeplink.asCasinoPrice
import app.deeplink.formatCasinoPrice
import app.factory.ComponentFactory
import app.subscription3.PaymentOptionsPresenter
import formatting.StringFormat
import payment.PriceRate

class PriceRateSelectedHandler(
    private val screen: SubscriptionByCbScreen2,
) : (PriceRate) -> Unit {
    override fun invoke(priceRate: PriceRate) {
        screen.priceRate = priceRate
        screen.priceProvider.priceRow.apply {
            setTitleText(priceRate.title)
            setPriceText(priceRate.price.asCasinoPrice())
        }
        val data = screen._screenData
        // Because the rate was just stored, priceRate here equals the argument, and card may be
        // null when no card is selected.
        screen.paymentScreenModel.paymentData = PaymentOptionsPresenter.PaymentOptionsData(
            priceRate = screen.priceRate,
            card = screen.getSelectedCard(),
            userMinMaxPayment = data.userMinMaxPayment,
            arePaymentOptionsAvailable = data.arePaymentOptionsAvailable,
        )
        // Runs after paymentData is replaced, so the refresh sees the new rate and card.
        screen.paymentScreenModel.updatePaymentOptions()
        screen.screenModel.apply {
            // The formatted price fills the analytics tracker's price template to build the label.
            // The button state is computed last, after the options update.
            val price = formatCasinoPrice(screen.priceRate.price)
            setPayButtonLabel(StringFormat.format(ComponentFactory.analyticsTracker.priceTemplate(), price))
            setPayButtonState(screen.payButtonState())
        }
    }
}
