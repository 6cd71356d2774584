/*
 * Appends the summary label string to a ScaleBuilder, with no styling of its own.
 */
package transactiondetail

import app.factory.strings
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object DefaultFontSpan : Function1<ScaleBuilder, Unit> {

    override fun invoke(builder: ScaleBuilder) {
        builder.append(strings.summaryLabel())
    }
}
