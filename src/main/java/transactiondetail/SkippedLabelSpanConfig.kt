/*
 * Appends the skipped-label string to the ScaleDsl builder it receives and returns Unit.
 */
package transactiondetail

import app.factory.strings
import tech.skot.core.view.ScaleDsl

internal object SkippedLabelSpanConfig : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scaleBuilder = p1 as ScaleDsl.ScaleBuilder
        scaleBuilder.text(strings.skippedLabel())
        return Unit
    }
}
