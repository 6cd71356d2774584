/*
 * On screen start, casts the screen proxy to SubscriptionByCbScreenApi and asks its card status
 * cache to reload only if expired. The cast throws ClassCastException when the proxy has another
 * type.
 */
package app.subscription2

import kotlinx.coroutines.CoroutineScope

class ScreenStartCollector(private val screen: SubscriptionByCbScreen2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val paymentOptionScreenViewModel = screen.screenProxy as SubscriptionByCbScreenApi
        paymentOptionScreenViewModel.cardStatus.loadIfExpired()
    }
}
