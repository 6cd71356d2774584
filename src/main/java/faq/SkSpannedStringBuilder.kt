/*
 * A scale-builder step that adds a span in `fidelityStore`'s span style, configured by
 * `DefaultFontConfigurator`.
 */
package faq

import app.factory.fidelityStore
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object SkSpannedStringBuilder : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.span(fidelityStore.spanStyle(), DefaultFontConfigurator)
    }
}
