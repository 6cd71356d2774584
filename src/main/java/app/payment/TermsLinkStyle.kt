/*
 * Span style setting the builder's text to analyticsTracker.termsText(), read on every invocation.
 */
package app.payment

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

object TermsLinkStyle : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(s: ScaleDsl.ScaleBuilder) {
        s.text(analyticsTracker.termsText())
    }
}
