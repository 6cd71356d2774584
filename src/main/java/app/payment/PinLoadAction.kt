/*
 * When invoked, opens a WebScreen on the host using the analytics tracker's title and URL.
 */
package app.payment

import app.dashboard.WebScreen
import app.factory.ServicesKt

internal class PinLoadAction(private val host: PaymentOnboardingScreen) : Function0<Unit> {
    override fun invoke() {
        val instance = ServicesKt.analyticsTracker
        val webScreen = WebScreen(4, instance.title, instance.url)
        host.navigate(webScreen)
    }
}
