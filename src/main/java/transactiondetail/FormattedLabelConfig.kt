/*
 * Appends the text from plurals.quantityLabel to the ScaleDsl builder it receives, with labelRes
 * given as both of its arguments.
 */
package transactiondetail

import app.factory.plurals
import tech.skot.core.view.ScaleDsl

internal class FormattedLabelConfig (private val labelRes: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scaleBuilder = p1 as ScaleDsl.ScaleBuilder
        scaleBuilder.apply {
            text(plurals.quantityLabel(labelRes, labelRes))
        }
        return Unit
    }
}
