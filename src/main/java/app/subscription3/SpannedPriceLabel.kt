/*
 * Appends to a span builder the rate format string filled with the selected rate's price, run
 * through formatCasinoPrice first and read on each call.
 */
package app.subscription3

import app.deeplink.formatCasinoPrice
import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl
import text.StringFormat

/** Appends the formatted price of the selected rate. */
class SpannedPriceLabel(private val savings: SubscriptionModel) : (ScaleDsl.ScaleBuilder) -> Unit {

    override fun invoke(scale: ScaleDsl.ScaleBuilder) {
        scale.append(StringFormat.format(analyticsTracker.rateFormat(), formatCasinoPrice(savings.priceRate.price)))
    }
}
