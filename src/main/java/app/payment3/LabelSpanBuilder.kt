/*
 * Appends the presenter's label followed by a space, which separates it from the date.
 */
package app.payment3

import tech.skot.core.view.ScaleDsl.ScaleBuilder

class LabelSpanBuilder(private val presenter: PaymentDatePresenter) : Function1<ScaleBuilder, kotlin.Unit> {
    override fun invoke(p0: ScaleBuilder) {
        p0.append("${presenter.label} ")
    }
}
