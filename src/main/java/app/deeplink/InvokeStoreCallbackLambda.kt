/*
 * Switches to the home tab and, when the top of that tab's stack is a promos screen, runs its
 * promo card's confirm callback.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.offers4.PromosViewModel
import app.tabbar.TabStackScreen

internal object InvokeStoreCallbackLambda : (MainScreen) -> Unit {

    override operator fun invoke(value: MainScreen) {
        value.sections.selectTab(value.homeSection)

        val tabStackScreen = value.homeSection.screen as? TabStackScreen
        val stackScreen = tabStackScreen?.stack
        val promo = stackScreen?.currentScreen() as? PromosViewModel

        promo?.promoCard?.content?.settings?.onConfirm?.invoke()
    }
}
