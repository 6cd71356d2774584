/*
 * Defines two database-backed caches without a prefix: a connectivity flag that defaults to true,
 * and a Wi-Fi MAC address. At construction it registers two handlers with the EventListener
 * service, and both are given this instance.
 */
package app.business

import app.actions.ServiceLocator
import app.cache.CacheNamespace
import app.cache.CacheDefaults
import cybetia.RootState
import app.core.AppScope
import logging.Logger2
import kotlinx.serialization.builtins.serializer

class NetworkBMImpl(rootState: RootState) : CacheNamespace(prefix = null) {

    private val repository: EventListener = ServiceLocator.getService<EventListener>(AppScope.instance)
    val logger = Logger2("NetworkBMImpl")

    val networkConnectionKey = PrefixedDefaultValueCache(
        "NETWORK_CONNECTION", Boolean.serializer(), CacheDefaults.database(), true
    )

    val wifiMacAddressKey = PrefixedSimpleCache(
        "WIFI_MAC_ADDRESS", String.serializer(), CacheDefaults.database()
    )

    /**
     * Runs after both cache properties exist, because the handlers receive this object.
     */
    init {
        val endTripTrackerHelper = NetworkConnectivityHandler(this)
        val macAddressHandler = MacAddressHandler(this)
        repository.onEvent(endTripTrackerHelper, macAddressHandler)
    }
}
