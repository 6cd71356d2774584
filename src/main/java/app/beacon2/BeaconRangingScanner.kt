/*
 * Takes beacon ranging results from AltBeacon and passes each non-null batch to the scan handler,
 * storing any exception the handler throws as an error report.
 */
package app.beacon2

import android.content.Context
import app.beacon.BeaconScanHandler
import app.report.ErrorManager
import app.report.ErrorReport
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region

class BeaconRangingScanner(context: Context, target: BeaconScanHandler) : RangeNotifier {

    private val target: RangingTarget = target
    /**
     * Only the application context is kept, and the BeaconManager is obtained from it as well.
     */
    private val context = context.applicationContext
    private val beaconManager = BeaconManager.getInstanceForApplication(this.context)
    private val beacons = ArrayList<Region>()

    override fun didRangeBeaconsInRegion(rangedBeacons: MutableCollection<Beacon>?, region: Region?) {
        // A null collection is dropped, while an empty one is still forwarded to the handler.
        rangedBeacons?.let {
            try {
                (target as BeaconScanHandler).onBeaconsRanged(rangedBeacons)
            } catch (e: Exception) {
                // Failures are recorded with their string form rather than rethrown into the
                // library callback.
                ErrorManager(context).storeError(context, ErrorReport("Android RangingScanner, $e"));
            }

        }
    }

    interface RangingTarget
}
