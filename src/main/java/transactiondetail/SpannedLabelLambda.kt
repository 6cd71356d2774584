package transactiondetail

import app.factory.analyticsTracker
import app.spans.ScaleDsl

/**
 * Reads analyticsTracker.label on every call, so it shows the current value.
 */
object SpannedLabelLambda : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(analyticsTracker.label)
    }
}
