/*
 * Action that, given a data value, launches TreatDeepLinkCoroutine on the current screen with the
 * loading message, passing the main screen, data and action name; with no current screen nothing
 * runs.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.main.ServicesRoot
import app.navigation.CaisseActions

class ProductInfoLambda(val mainScreen: MainScreen, val screenName: String) : (String) -> Unit {
    override fun invoke(base64EncodedProductInfos: String) {
        CaisseActions.navigation.currentScreen()?.let {
            it.launch(
                message = ServicesRoot.texts.loadingMessage(),
                block = TreatDeepLinkCoroutine(mainScreen, base64EncodedProductInfos, screenName, it, null)
            )
        }
    }
}
