/*
 * Span builder that appends the tracker's shareHint text to the given ScaleBuilder.
 */
package app.sponsorship

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object ShareHintSpan : (ScaleBuilder) -> Unit {
    override fun invoke(items: ScaleBuilder) {
        items.text(analyticsTracker.shareHint())
    }
}
