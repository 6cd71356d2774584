/*
 * Opens a wallet offer from a deep link. After selecting the home tab, it loads wallet offers in a
 * coroutine and finds the one whose code matches the first link argument. It then shows that
 * offer's promo screen through the popin navigator.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.factory.rootState
import app.offers4.createPromoScreen

internal class LaunchOfferLookupLambda(private val deeplinkData: List<String>): (MainScreen) -> Unit {
    override fun invoke(value: MainScreen) {
        value.sections.selectTab(value.homeSection)

        if (deeplinkData.isNotEmpty()) {
            val code = deeplinkData[0]
            // ищем код в вэлете, для этого надо получить вэлет
            value.launchCoroutine {
                val offers = value.model.walletOffers.load(null)
                // If no offer has that code, the coroutine ends without showing anything.
                val offer  = offers.firstOrNull { it.code == code } ?: return@launchCoroutine
                val s = offer.createPromoScreen(rootState.connectedState!!,
                                                value.model.stores.load(null)?.id,
                                                value.popinNavigator
                    )
                s?.let { value.popinNavigator.showScreen(it, true) }
            }
        }
    }
}
