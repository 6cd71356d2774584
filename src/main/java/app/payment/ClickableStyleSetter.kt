/*
 * A reusable function object that sets the builder's text to the tracker's underlined text.
 */
package app.payment

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object ClickableStyleSetter : Function1<ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleBuilder) {
        builder.text(analyticsTracker.underlinedText())
    }
}
