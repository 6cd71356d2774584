package app.beacon

import app.beacon2.BeaconRangingScanner
import org.altbeacon.beacon.Beacon

/** Hears the beacons that a [BeaconRangingScanner] ranges. */
interface BeaconScanHandler : BeaconRangingScanner.RangingTarget {
    fun onBeaconsRanged(beacons: Collection<Beacon>)
}
