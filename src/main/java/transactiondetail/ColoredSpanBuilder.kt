/*
 * Stateless singleton that renders the summary label, through DefaultFontSpan, inside the default
 * font.
 */
package transactiondetail

import app.factory.fonts
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object ColoredSpanBuilder : Function1<ScaleBuilder, Unit> {

    override fun invoke(builder: ScaleBuilder) {
        builder.font(
            fonts.defaultFont(),
            DefaultFontSpan
        )
    }
}
