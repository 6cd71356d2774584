package app.offers

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder

/**
 * Appends the label text provided by [analyticsTracker] to the given [ScaleBuilder].
 */
object SpannedStringAppender : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        // The label text is read on every invocation, not captured once.
        builder.append(analyticsTracker.labelText())
    }
}
