package transactiondetail

import app.factory.strings
import skview.SpannedText.ScaleBuilder

/**
 * Appends the summary label; ColoredSpanBuilder wraps it in the default font.
 */
object DefaultFontSpan : Function1<ScaleBuilder, Unit> {

    override fun invoke(builder: ScaleBuilder) {
        builder.append(strings.summaryLabel())
    }
}
