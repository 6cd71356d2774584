/*
 * Watches connectivity changes and tells whether the device is on Wi-Fi. onEvent wraps both
 * handlers in a NetworkChangeCallback and registers it with the system connectivity service.
 */
package app.business

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import logging.Logger2

class NetworkHelper(context: Application) : EventListener {

    val context: Context = context

    val logger = Logger2("NetworkHelperImpl")

    override fun onEvent(onAvailable: NetworkConnectivityHandler, onLost: MacAddressHandler) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkCallback = NetworkChangeCallback(this, onAvailable, onLost)
        // Below API 24 the callback follows any network with internet capability; from 24 on it
        // follows the default network. If the service cast fails, nothing is registered.
        if (Build.VERSION.SDK_INT < 24) {
            connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().addCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                networkCallback)
        } else {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        }
    }

    override fun isActive(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and its type is Wi-Fi; mobile data gives false.
        return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
    }
}
