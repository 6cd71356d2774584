package app.payment3

import tech.skot.core.view.SKSpan as TextSpan
import tech.skot.view.extensions.setTextDate as bind

/**
 * Renders the span list into txtPaymentDate on every change.
 */
class PaymentDateLabelUpdater(private val view: HorizontalDatePickerView) : Function1<List<TextSpan>, kotlin.Unit> {
    override fun invoke(p0: List<TextSpan>) {
        view.binding.txtPaymentDate.bind(p0)
    }
}

/** The date label under the name that its caller reads; the binding holds it as paymentDateText. */
internal val app.ui.binding.PaymentListBinding.txtPaymentDate get() = paymentDateText
