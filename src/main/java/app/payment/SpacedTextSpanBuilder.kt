package app.payment

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

/** Body of the fee summary's bold span: its text. */
object SpacedTextSpanBuilder : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(s: ScaleDsl.ScaleBuilder) {
        s.text(analyticsTracker.spacedText())
    }
}
