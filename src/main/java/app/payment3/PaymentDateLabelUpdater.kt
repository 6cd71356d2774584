package app.payment3

import app.span.TextSpan
import app.span.bind

/**
 * Renders the span list into txtPaymentDate on every change.
 */
class PaymentDateLabelUpdater(private val view: HorizontalDatePickerView) : Function1<List<TextSpan>, kotlin.Unit> {
    override fun invoke(p0: List<TextSpan>) {
        view.binding.txtPaymentDate.bind(p0)
    }
}
