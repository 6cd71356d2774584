/*
 * Selects the home tab, then in a coroutine loads the store and pushes a CatalogsScreen for the
 * connected state and that store's id onto the home stack. The presenter comes from the
 * constructor's screen, not the invoked one. It returns early without a stack, and !! throws
 * without a connected state.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.factory.rootState
import app.offers4.CatalogsScreen
import app.tabbar.TabStackScreen

class OpenStoreScreenAction(private val context: MainScreen) : (MainScreen) -> Unit {

    override fun invoke(openOnMainScreen: MainScreen) {
        openOnMainScreen.sections.selectTab(openOnMainScreen.homeSection)
        openOnMainScreen.launch {
            val mainScreen = openOnMainScreen.homeSection.screen as? TabStackScreen ?: return@launch
            val stack = mainScreen.stack ?: return@launch
            val connectedState = rootState.connectedState!!
            val store = context.presenter.stores.load(null)
            stack.dispatch(CatalogsScreen(connectedState, store?.id))
        }
    }
}
