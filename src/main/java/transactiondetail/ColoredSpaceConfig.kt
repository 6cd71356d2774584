/*
 * Appends the colored prefix string and then a single space to the ScaleDsl builder passed in,
 * returning Unit.
 */
package transactiondetail

import app.factory.strings
import tech.skot.core.view.ScaleDsl

internal object ColoredSpaceConfig : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scaleBuilder = p1 as ScaleDsl.ScaleBuilder
        scaleBuilder.apply {
            text(strings.coloredPrefix())
            text(" ")
        }
        return Unit
    }
}
