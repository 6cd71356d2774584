/*
 * Copies one amount string into all four monthly amount labels of the view's binding, so every
 * month shows the same text.
 */
package app.payment3

class AmountTextUpdater(private val view: FourTimesPaymentView) : Function1<String, kotlin.Unit> {
    override fun invoke(p0: String) {
        val binding = view.binding
        binding.txtAmountSecondMonth.text = p0
        binding.txtAmountFirstMonth.text = p0
        binding.txtAmountFourthMonth.text = p0
        binding.txtAmountThirdMonth.text = p0
    }
}
