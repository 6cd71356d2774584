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
