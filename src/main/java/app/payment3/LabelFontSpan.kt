/*
 * Colors the presenter's label with colorSet.labelColor, wrapping the text that LabelSpanBuilder
 * appends.
 */
package app.payment3

import app.factory.colorSet
import tech.skot.core.view.ScaleDsl.ScaleBuilder

class LabelFontSpan(private val presenter: PaymentDatePresenter) : Function1<ScaleBuilder, kotlin.Unit> {
    override fun invoke(p0: ScaleBuilder) {
        p0.colored(colorSet.labelColor, LabelSpanBuilder(presenter))
    }
}
