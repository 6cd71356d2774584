/*
 * Appends the tracker's no-count label, which ShoppingPromoItem uses when integer is zero or
 * negative.
 */
package promos2

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder
import functions.OneArgFunction

object DefaultLabelLambda : OneArgFunction<ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(analyticsTracker.noCountLabel())
    }
}
