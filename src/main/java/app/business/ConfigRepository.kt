package app.business

import app.actions.ServiceLocator
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.cache.CacheNamespace.PrefixedDefaultValueCache
import app.cache.CacheNamespace.PrefixedTimedCache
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

    private val configService: OblaVioService =
        ServiceLocator.getService<OblaVioService>(AppScope.instance)

    /**
     * The counter info is fetched again only once the cached value is older than one day.
     */
    private val oblaVioCounterInfo = PrefixedTimedCache(
        prefix = "OblaVioCounterInfo",
        dataSerializer = OblaVioCounterInfo.serializer(),
        maxAge = 1.days,
        freshValueProvider = {
            configService.getOblaVioCounter(connectedState)
        }
    )

    private val appConnectedOpensCounter = PrefixedDefaultValueCache(
        prefix = "AppConnectedOpensCounter",
        dataSerializer = Int.serializer(),
        defaultValue = 0
    )

    private val vouchersBarCodeAlertDisplayCounter = PrefixedDefaultValueCache(
        prefix = "VOUCHERS_BAR_CODE_ALERT_DISPLA",
        dataSerializer = Int.serializer(),
        storage = CacheDefaults.persistent(),
        defaultValue = 0
    )

    val catalogsDefaultTabIndex =
        PrefixedDefaultValueCache(
            prefix = "CATALOGS_SCREEN_DEFAULT_TAB_INDEX",
            dataSerializer = Int.serializer(),
            storage = CacheDefaults.memoryOnly(),
            defaultValue = 0
        )

    /**
     * The counter starts from defaultValue 0, so the first call stores 1.
     */
    suspend fun incrementAppConnectedOpensCounter() {
        appConnectedOpensCounter.setValue(appConnectedOpensCounter.getValue() + 1)
    }

    /**
     * Each call records one display of the alert by adding one to the stored counter.
     */
    suspend fun hasSeenVouchersBarCodeAlert() {
        vouchersBarCodeAlertDisplayCounter.setValue(vouchersBarCodeAlertDisplayCounter.getValue()
                + 1)
    }

    /**
     * True until hasSeenVouchersBarCodeAlert has been called twice, since the counter starts at 0
     * in persistent storage.
     */
    suspend fun mustShowVouchersBarCodeAlert(): Boolean =
        vouchersBarCodeAlertDisplayCounter.getValue() < 2
}
