/*
 * When invoked, launches a coroutine on the screen that records a page view, reads a value for the
 * current store id from getOpenWording and hands it to the map controller as an address. If phone
 * permission is not yet held, the permission is requested first, and a denial shows an error
 * instead.
 */
package app.fidelity.stores

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.analyticsTracker
import app.factory.offersService
import app.tracking.PageTracker
import logging.AppLogger
import screens.launch

class PhoneButtonTapAction(val screen: StoreMapViewModel) : () -> Unit {
  override fun invoke() {
    screen.launch {
      (ServiceLocator.get(AppScope.instance, PageTracker::class.java) as PageTracker).trackPage("1jc8ua")
      // A null result ends the action silently, after the page view has already been tracked.
      screen.storeProvider.getOpenWording(screen.storeId)?.let { phoneNumber ->
        if (screen.hasPermissions(offersService.phonePermission)) {
          screen.mapController.onAddressSelected(phoneNumber)
        } else {
          screen.permissionRequester().requestPermissions(listOf(offersService.phonePermission)) {
            permissions ->
            if (permissions.isNotEmpty()) {
              AppLogger.info("phone permission granted ")
              screen.mapController.onAddressSelected(phoneNumber)
            } else {
              AppLogger.info("phone permission denied")
              screen.mapController.showError(analyticsTracker.phoneErrorMessage())
            }
          }
        }
      }
    }
  }
}
