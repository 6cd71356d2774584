/*
 * Shows each received value, cast to Location2, on the debug screen view. Its coordinates become
 * the message and its time becomes the warning, formatted HH:mm:ss in the default time zone.
 */
package app.calberix

import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import storeflow.Location2

class DebugEventCollector<T>(private val screen: CalbeRixDebugScreen) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val location = value as Location2
        screen.debugScreenView.showMessage(location.latLng.toString())
        val dateFormat = SimpleDateFormat("HH:mm:ss").format(Date(location.time.toEpochMilliseconds()))
        screen.debugScreenView.showWarning(dateFormat)
    }
}
