/*
 * Passes the coordinates from each OpenNavigationData message to the delegate's onLocationChanged.
 */
package app.fidelity.stores

class NavigationHandler(private val delegate: StoreDetailsDelegate) : (StoreDetailsScreenVC.OpenNavigationData) -> Unit {
    override fun invoke(arg: StoreDetailsScreenVC.OpenNavigationData) {
        delegate.onLocationChanged(arg.latLng)
    }

}
