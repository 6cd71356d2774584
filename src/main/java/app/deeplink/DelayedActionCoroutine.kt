package app.deeplink

import app.cards.CardScreen
import app.navigation.CaisseActions
import kotlinx.coroutines.delay

suspend fun delayedActionCoroutine() {
    // The screen is captured before waiting, so the action targets the screen shown at call time.
    val current = CaisseActions.navigation.currentScreen() as? CardScreen
    delay(1000)
    // Nothing runs if the screen shown at call time was not a CardScreen.
    current?.card?.button?.getRetryAction()?.invoke()
}
