/*
 * Turns ConnectivityManager network callbacks into two listener calls: an availability flag and a
 * Wi-Fi hardware address string. onAvailable reports true, and onLosing, onLost and onUnavailable
 * report false. onCapabilitiesChanged reports whether the internet capability is present, then
 * reads and reports the address. Every event is logged through the logger of the given
 * NetworkHelper.
 */
package app.business

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.net.NetworkInterface
import java.util.Collections

class NetworkChangeCallback(
    private val logger: NetworkHelper,
    private val onAvailabilityChanged: (Boolean) -> Unit,
    private val onMacAddressChanged: (String) -> Unit,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        logger.logger.debug("onAvailable")
        onAvailabilityChanged(true)
    }

    @SuppressLint("MissingPermission")
    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        logger.logger.debug("onCapabilitiesChanged: networkCapabilities=$networkCapabilities")

        // Only the internet capability is checked, so a network that declares it counts as
        // available even if it is not validated.
        val isInternetAvailable = networkCapabilities
            .hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        onAvailabilityChanged(isInternetAvailable)

        // Adresse MAC de l'interface Wi-Fi, valeur par défaut si indisponible
        val macAddress = try {
            // Takes the first interface named wlan0, ignoring case, and formats each address byte
            // as two uppercase hex digits joined by colons; for example, bytes 10 and -1 give
            // "0A:FF". A missing interface or address, or any exception, yields the fixed default.
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .firstOrNull { it.name.equals("wlan0", ignoreCase = true) }
                ?.hardwareAddress
                ?.joinToString(separator = ":") { "%02X".format(it) }
                ?: "02:00:00:00:00:00"
        } catch (e: Exception) {
            logger.logger.debug("Exception trying to get macAddress")
            "02:00:00:00:00:00"
        }

        onMacAddressChanged(macAddress)
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        logger.logger.debug("onLosing")

        onAvailabilityChanged(false)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        logger.logger.debug("onLost")

        onAvailabilityChanged(false)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        logger.logger.debug("onUnavailable")

        onAvailabilityChanged(false)
    }

}
