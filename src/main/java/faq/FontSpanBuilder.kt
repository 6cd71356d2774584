/*
 * A scale-builder step that applies the font family provided by `analyticsTracker`.
 */
package faq

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object FontSpanBuilder : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.font(analyticsTracker.getFontFamily())
    }
}
