/*
 * Pairs a resume destination with a GPS store check result; either may be null.
 */
package app.checkout

data class BandeauResumeTripStatus(
    val redirection: GotoState?,
    val checkLocationState: GpsStoreState?
)
