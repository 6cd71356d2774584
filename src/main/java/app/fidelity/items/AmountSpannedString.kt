/*
 * Writes the currency symbol and a space into the builder. It then passes accountStore.currency()
 * and an AmountColoredSpan to colored, and that span appends the formatted amount.
 */
package app.fidelity.items

import app.factory.accountStore
import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder

class AmountSpannedString(val amount: Double): (ScaleBuilder) -> Unit {
    override operator fun invoke(t: ScaleBuilder) {
        t.append("${analyticsTracker.currencySymbol()} ")
        t.colored(accountStore.currency(),AmountColoredSpan(amount))
    }
}
