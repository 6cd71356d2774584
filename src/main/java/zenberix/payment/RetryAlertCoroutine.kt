/*
 * Retries by asking the screen's view model to refresh.
 */
package zenberix.payment

class RetryAlertCoroutine(private val owner: ZenbeRixPaymentScreen) {

    suspend operator fun invoke() {
        owner.viewModel.refresh()
    }
}
