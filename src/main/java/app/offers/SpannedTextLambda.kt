package app.offers

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

/** Appends the label text to the spanned string. */
private object SpannedTextLambda : Function1<ScaleDsl.ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        // The label is read from the tracker on every call, not kept.
        builder.text(analyticsTracker.getLabel())
    }
}
