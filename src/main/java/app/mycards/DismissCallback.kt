package app.mycards

// Calls the screen's onDismiss; used as a tap action in the spanned text.
class DismissCallback(
    val viewModel: LoyaltyCardViewModel
) : () -> Unit {
    /**
     * Does nothing unless the view model's subclass overrides onDismiss.
     */
    override fun invoke() {
        viewModel.onDismiss()
    }
}
