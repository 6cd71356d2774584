/*
 * Selects the home tab and shows the newsletter popin, which gets a lookup of the favorite store's
 * id. The popin's callback then selects that favorite store.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.app.factory.getRootState
import app.dialog.EventHolder
import app.onboarding.PopinNewsLetter

object MainScreenRouteWithSheet : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) {
        mainScreen.sections.selectTab(mainScreen.homeSection)

        val popin = PopinNewsLetter(getRootState().getConnectedState()!!) { mainScreen.favoriteStore()?.item?.id }
        EventHolder.showPopin(mainScreen.popinNavigator, popin, true) {
            // No store is selected when there is no favorite store or it has no item.
            mainScreen.favoriteStore()?.item?.let {
                mainScreen.selectFavoriteStore(it)
            }
        }
    }
}
