package fr.valtavik.fidelite.states

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The device's state that the app follows: whether it is online. */
object AppState {
    val network = NetworkState
}

object NetworkState {
    /** Whether the device has a network, now and on each change. */
    val connected: Flow<Boolean>
        get() = callbackFlow {
            val manager = app.core.AppScope.instance.context.getSystemService(ConnectivityManager::class.java)
            trySend(manager.activeNetwork != null)
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(true)
                }

                override fun onLost(network: Network) {
                    trySend(manager.activeNetwork != null)
                }
            }
            manager.registerDefaultNetworkCallback(callback)
            awaitClose { manager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()
}

fun appState() = AppState
