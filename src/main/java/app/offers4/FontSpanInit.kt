/*
 * A scale builder step that writes the tracker's highlighted text; SpannedStringInit uses it
 * inside its font span.
 */
package app.offers4

import factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

object FontSpanInit : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(scaleBuilder: ScaleDsl.ScaleBuilder) {
        scaleBuilder.text(analyticsTracker.highlightedText())
    }
}
