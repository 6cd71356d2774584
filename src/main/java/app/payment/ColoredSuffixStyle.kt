/*
 * Span style writing analyticsTracker's currency symbol followed by one space, read on every
 * invocation.
 */
package app.payment

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

object ColoredSuffixStyle : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(s: ScaleDsl.ScaleBuilder) {
        s.text("${analyticsTracker.currencySymbol()} ")
    }
}
