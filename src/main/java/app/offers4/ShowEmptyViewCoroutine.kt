/*
 * Waits 500 ms, then shows the controller's empty view and records it as shown.
 */
package app.offers4

import kotlinx.coroutines.delay

suspend fun showEmptyView(proxy: NewOffersScreen) {
    delay(500L)
    proxy.offersController.emptyView().setVisible(true)
    proxy.offersController.setEmptyShown(true)
}
