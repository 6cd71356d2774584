package app.subscription3

import app.deeplink.formatCasinoPrice

/** Formats the difference between the price and the selected rate's price. */
class SavingsDifference(private val price: Double, private val savingsState: SubscriptionModel) : () -> String {

    override fun invoke(): String {
        // For example, price 10.0 and rate price 7.5 give 2.5 before formatting.
        return formatCasinoPrice(price - savingsState.priceRate.price)
    }
}
