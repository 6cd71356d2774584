/*
 * Callback that launches a coroutine on the screen to delete its payment card, then navigates back
 * once deleteCard returns.
 */
package app.payment

import app.base.NavigationHelper

internal class LaunchCoroutineAction(
    private val screen: CbDetailScreen2,
) : () -> Unit {
    override fun invoke() {
        screen.launch {
            screen.cardManager.deleteCard(screen.paymentCardId)
            NavigationHelper.goBack(screen)
        }
    }
}
