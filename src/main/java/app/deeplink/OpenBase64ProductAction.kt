package app.deeplink

import app.dashboard.MainScreen
import navigation.CaisseActions

class OpenBase64ProductAction(private val context: MainScreen) : (String) -> Unit {

    override fun invoke(base64EncodedProductInfos: String) {
        // Runs in the top screen's scope. With no top screen the link is dropped.
        CaisseActions.instance.topScreen()?.let { screen ->
            screen.launch {
                treatDeepLinkCoroutine(context, base64EncodedProductInfos, screen)
            }
        }
    }
}

/** The deep link's secondary data action, as DeepLink.kt names this handler. */
typealias OpenSecondaryActionLambda = OpenBase64ProductAction
