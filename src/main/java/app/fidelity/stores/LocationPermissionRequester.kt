/*
 * Gets the user's location for the store map, asking for the location permission first when
 * needed. The permission is requested only when both the view model and the repository report it
 * missing; otherwise the location is fetched at once.
 */
package app.fidelity.stores

import app.factory.analyticsTracker
import app.factory.offersService

internal class LocationPermissionRequester(
    private val viewModel: StoreMapScreen2
) : Function0<Unit> {
    override fun invoke() {
        val permissions = arrayOf(offersService.locationPermission)
        if (!viewModel.hasPermission(permissions) &&
            !viewModel.repository.hasLocationPermission()
        ) {
            viewModel.permissionHost.requestPermissions(
                permissions = listOf(offersService.locationPermission),
                callback = { permissionResults: MutableList<Boolean> ->
                    if (permissionResults.isNotEmpty() && permissionResults.all { it }) {
                        viewModel.logger.log("I got location permission")
                        viewModel.getCurrentLocation()
                    } else {
                        viewModel.logger.log("permission refused")
                        viewModel.mapViewState.showMessage(
                            text = analyticsTracker.permissionRefusedMessage()
                        )
                    }
                }
            )
        } else {
            viewModel.logger.log("I already have location permission")
            viewModel.getCurrentLocation()
        }
    }
}
