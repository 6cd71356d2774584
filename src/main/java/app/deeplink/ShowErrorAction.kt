/*
 * Updates the profile with the code and a tag chosen by comparing source with the string table's
 * screen source, then posts the result message as an error on the given screen.
 */
package app.deeplink

import app.dashboard.MainScreen
import app.factory.stringTable
import app.dashboard.BaseScreen
import tech.skot.core.components.SKComponentVC as ItemDelegate

suspend fun showError(mainScreen: MainScreen, code: String, source: String, it: BaseScreen<*>) {
    // Tag the update with the entry point it came from
    val viaSource = if (source == stringTable.screenSource()) {
        "viaLiveshopping"
    } else {
        "viaCatalogue"
    }
    mainScreen.presenter.updateProfile(code, viaSource)
    val message = stringTable.resultMessage()
    it.view.post(ItemDelegate.Message.Error(message))
}
