package app.payment3

/**
 * Run by detailsButton; it forwards to picker.notifyPrevious.
 */
class ShowSummaryAction(private val presenter: PaymentDatePresenter) : Function0<kotlin.Unit> {
    override fun invoke() {
        presenter.picker.notifyPrevious()
    }
}
