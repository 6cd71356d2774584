/*
 * A suspend task for the main screen that selects the store carried by a GpsNewStore state. On any
 * exception, including a state of another GpsStoreState type, it resets the screen state, logs the
 * store id and shows the generic error. Refreshing is set to true in every case. genericError maps
 * to the string table's default error.
 */
package app.dashboard

import app.checkout.GpsStoreState
import app.factory.ServicesKt
import kotlinx.coroutines.CoroutineScope

class StartSessionCoroutine(
    private val taskProvider: MainScreen,
    private val gpsStoreState: GpsStoreState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val msg = gpsStoreState
            val state = taskProvider.state as DefaultStateHolder
            state.selectStore((msg as GpsStoreState.GpsNewStore).newStoreId)
        } catch (e: Exception) {
            (taskProvider.state as DefaultStateHolder).resetState()
            // The as? cast logs null for a state that is not GpsNewStore, rather than throwing
            // again inside the handler.
            taskProvider.logger.error("Could not startSession with store :" + (gpsStoreState as? GpsStoreState.GpsNewStore)?.newStoreId, e)
            tech.skot.core.components.presented.a_2.w(
                taskProvider.overlayNavigator,
                ServicesKt.strings.genericError(),
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                2046
            )
        } finally {
            (taskProvider.state as DefaultStateHolder).setRefreshing(true)
        }
    }

}

/** The default error text, as the main screen's tasks name it. */
fun app.deeplink.StringTable.genericError(): String = defaultError()
