package app.payment

class OpenPaymentScreenAction(
    val codeViewModel: CodeViewModel
) : () -> Unit {
    /**
     * Navigates from the code view model itself, reusing its session source.
     */
    override fun invoke() {
        val screen = codeViewModel
        screen.navigateTo(PaymentFeePresenter(screen.connectedState, true))
    }
}

/** The close tap of the pay-later popin: takes the code view model's popin away. */
class RetryPinAction(
    private val codeViewModel: CodeViewModel
) : () -> Unit {
    override fun invoke() {
        codeViewModel.dismiss()
    }
}
