/*
 * Loads fake-location state from preferences, turns it off once and resets the flag when the
 * one-time clear flag is set, then publishes and saves the stored or default location.
 */
package app.business

internal suspend fun LocationBMImpl.setupFakeLocation() {
    fakeGeolocEnabled = fakeGeolocPref.get()
    log.debug("init isFakeGeolocEnabled=$fakeGeolocEnabled")
    if(clearFakeGpsPref.get() == true) {
        log.debug("disabling fake GPS this one time")
        fakeGeolocEnabled = false
        fakeGeolocPref.setValue(false)
        clearFakeGpsPref.setValue(false)
    }
    val location = fakeLatLngPref.get() ?: DefaultLocationProvider.defaultLocation
    log.debug("setFakeLocation")
    DefaultLocationProvider.currentLocation = location
    fakeLatLngPref.set(location)
}
