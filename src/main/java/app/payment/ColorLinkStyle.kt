/*
 * Span style setting the builder's text to analyticsTracker.privacyText(), read on every
 * invocation.
 */
package app.payment

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

object ColorLinkStyle : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(s: ScaleDsl.ScaleBuilder) {
        s.text(analyticsTracker.privacyText())
    }
}
