package fr.valtavik.fidelite.android

import android.app.Application
import app.cache.CacheDefaults
import app.core.AppScope
import app.di.FeatureModules
import app.factory.AppModules
import app.factory.LyfSdkModules
import app.factory.dataDomeModule
import app.factory.domainModule
import app.factory.loggingModule
import com.google.firebase.FirebaseApp
import com.rallarex.basemanager.StoreBeaconManager
import fr.valtavik.fidelite.R
import logging.AppLogger
import tech.skot.core.di.ModuleBuilder
import tech.skot.core.di.ServiceRegistry

/** The app: starts the service registry with the app's modules before anything is shown. */
class CasinoApplication : Application() {
    val logger = AppLogger

    /** The app's modules: its own (AppModules), the network services, the outside services, the wallet SDK and the event tracker. */
    val modules: List<ModuleBuilder<*>> get() = AppModules.modules + listOf(domainModule, dataDomeModule, loggingModule, LyfSdkModules.module, FeatureModules.featureModule)

    override fun onCreate() {
        super.onCreate()
        // Firebase (the update check's remote config) from the project's settings, as its start provider does on a device
        FirebaseApp.initializeApp(this)
        // the cache database that the saved session is restored from
        CacheDefaults.init(this)
        AppScope.start(ServiceRegistry(this, modules))
        // the store-beacon SDK, with its secret and token from the app's settings: it monitors the stores' beacons
        // once the location permission and the user's consent allow it (its consent monitor follows the app's answer)
        StoreBeaconManager(this, getString(R.string.beacon_sdk_secret), getString(R.string.beacon_sdk_token), null).startMonitoring()
    }
}
