/*
 * Appends to a span builder the savings format string filled with the model's lazyValue.value,
 * with both read on each call.
 */
package app.subscription3

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl
import text.StringFormat

/** Appends the formatted savings text. */
class SavingsSpannedText(private val savingsState: SubscriptionModel) : (ScaleDsl.ScaleBuilder) -> Unit {

    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(StringFormat.format(analyticsTracker.savingsFormat(), savingsState.lazyValue.value))
    }
}
