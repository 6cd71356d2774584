package app.mycards

// Calls the screen's submitCard.
class ShowCardAction(
    val viewModel: LoyaltyCardViewModel
) : () -> Unit {
    /**
     * Passed to d, together with the camera permission, from the scan icon's action.
     */
    override fun invoke() {
        viewModel.submitCard()
    }
}
