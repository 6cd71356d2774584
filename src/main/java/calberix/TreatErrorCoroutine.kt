package calberix

import components.NavigationHelper.Companion.goBack
import kotlinx.coroutines.delay

// Waits two seconds before leaving the payment mode screen
suspend fun treatError(presenter: CalbeRixPaymentModeScreen) {
    // delay suspends rather than blocks; if the calling scope is cancelled first, goBack never
    // runs.
    delay(2000)
    goBack(presenter)
}
