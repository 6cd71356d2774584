/*
 * Activate-tap callback: puts the receipt screen's action button into its loading state, then
 * invokes onActivated with true.
 */
package app.onboarding

// Same as OnBoardingReceiptScreen::onActivateTap
class OnActivateTapReference(
    private val receiver: OnBoardingReceiptScreen
) : () -> Unit {
    override fun invoke() {
        receiver.actionButton.startLoading()
        receiver.onActivated.invoke(true)
    }
}
