package app.payment

import app.factory.analyticsTracker
import app.text.ScaleDsl

/**
 * This style block writes the terms text from analyticsTracker into the builder.
 */
object TermsLinkStyle : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(s: ScaleDsl.ScaleBuilder) {
        s.text(analyticsTracker.termsText())
    }
}
