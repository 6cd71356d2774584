/*
 * Sets the main screen model's wanted tab from the data, then shows the opening message through
 * the given navigation helper; a model that is not a MainScreenModel throws ClassCastException.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.dashboard.MainScreenModel
import app.main.ServicesRoot
import tech.skot.core.components.SKComponentVC as ItemDelegate

suspend fun treatDeepLinkCoroutine(mainScreen: MainScreen, data: String, viewModel: components.NavigationHelper) {
    val model = mainScreen.model as MainScreenModel
    model.setWantedTab(data)
    val message = ServicesRoot.texts.openingMessage()
    viewModel.display(ItemDelegate.Message.Text(message))
}
