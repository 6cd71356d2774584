package app.payment3

/**
 * Run by summaryButton; it forwards to picker.notifyNext.
 */
class ShowDetailsAction(private val presenter: PaymentDatePresenter) : Function0<kotlin.Unit> {
    override fun invoke() {
        presenter.picker.notifyNext()
    }
}
