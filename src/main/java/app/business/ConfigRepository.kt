/*
 * Holds per-user configuration values in prefixed caches. One value is a paperless receipts'
 * counter fetched from the network service with a maximum age of one day. The other three are
 * integer values that start at 0, each kept in a different store: database, persistent and
 * memory-only. Callers read them directly or change them through the suspend helpers, which read
 * the current value and then write it back plus one.
 */
package app.business

import app.actions.ServiceLocator
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import cybetia.ConnectedState
import cybetia.RootState
import app.core.AppScope
import app.network.OblaVioService
import fr.valtavik.fidelite.model.network.models.oblavio.OblaVioCounterInfo
import kotlinx.serialization.builtins.serializer
import kotlin.time.Duration.Companion.days

class ConfigRepository(
    prefix: String,
    rootState: RootState,
    val connectedState: ConnectedState
) : CacheNamespace(prefix) {

    /**
     * Resolved once, when the repository is built, from the application scope; the cache getter
     * below reuses it on every fetch.
     */
    private val configService: OblaVioService =
        ServiceLocator.getService<OblaVioService>(AppScope.instance)

    /**
     * The maximum age is given in milliseconds, so one day becomes 86,400,000.
     */
    private val oblaVioCounterInfo = PrefixedTimedCache(
        name = "OblaVioCounterInfo",
        serializer = OblaVioCounterInfo.serializer(),
        maxAge = 1.days.inWholeMilliseconds,
        getter = {
            configService.getOblaVioCounter(connectedState)
        }
    )

    /** The paperless receipts' counter, fetched again once a day. */
    suspend fun oblaVioCounter(): OblaVioCounterInfo = oblaVioCounterInfo.get()

    val appConnectedOpensCounter = PrefixedDefaultValueCache(
        name = "AppConnectedOpensCounter",
        serializer = Int.serializer(),
        cache = CacheDefaults.database(),
        initialDefaultValue = 0
    )

    private val vouchersBarCodeAlertDisplayCounter = PrefixedDefaultValueCache(
        name = "VOUCHERS_BAR_CODE_ALERT_DISPLA",
        serializer = Int.serializer(),
        cache = CacheDefaults.persistent(),
        initialDefaultValue = 0
    )

    val catalogsDefaultTabIndex =
        PrefixedDefaultValueCache(
            name = "CATALOGS_SCREEN_DEFAULT_TAB_INDEX",
            serializer = Int.serializer(),
            cache = CacheDefaults.memoryOnly(),
            initialDefaultValue = 0
        )

    /**
     * Reads and then writes, so the first call on a fresh counter stores 0 + 1 = 1.
     */
    suspend fun incrementAppConnectedOpensCounter() {
        appConnectedOpensCounter.setValue(appConnectedOpensCounter.get() + 1)
    }

    suspend fun hasSeenVouchersBarCodeAlert() {
        vouchersBarCodeAlertDisplayCounter.setValue(vouchersBarCodeAlertDisplayCounter.get()
                + 1)
    }

    /**
     * True while the counter is 0 or 1, so it turns false after the second call to
     * hasSeenVouchersBarCodeAlert.
     */
    suspend fun mustShowVouchersBarCodeAlert(): Boolean =
        vouchersBarCodeAlertDisplayCounter.get() < 2
}
