/*
 * Selects the home tab and, when that tab is a TabStackScreen, pushes a new BrdScreen built from
 * the connected root state onto its stack.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.factory.rootState
import app.offers4.BrdScreen
import app.tabbar.TabStackScreen

internal object SendHomeEventLambda : (MainScreen) -> Unit {

    override operator fun invoke(value: MainScreen) {
        value.sections.selectTab(value.homeSection)

        val tabStackScreen = value.homeSection.screen as? TabStackScreen
        val stackScreen = tabStackScreen?.stack

        stackScreen?.push(BrdScreen(rootState.connectedState!!))
    }
}
