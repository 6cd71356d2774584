/*
 * Handles the result of the location permission request made by the geolocation screen: a
 * non-empty permission list leads to a location fetch, and an empty list shows the refusal message
 * on the screen's view.
 */
package app.onboarding

import app.factory.strings
import tech.skot.core.components.SKComponentVC as ScreenView
import spans.Permission

class LocationPermissionResult(
    val screen: OnBoardingRequestGeolocScreen
): (List<Permission>) -> Unit {
    override fun invoke(permissions: List<Permission>) {
        // Only emptiness is checked, so any non-empty list counts as a grant.
        if (permissions.isNotEmpty()) {
            screen.logger.log("I got location permission")
            screen.getCurrentLocation()
        }
        else {
            screen.logger.log("permission refused")
            screen.locationView.showMessage(
                ScreenView.Message.Text(strings.permissionRefusedMessage())
            )
        }
    }
}
