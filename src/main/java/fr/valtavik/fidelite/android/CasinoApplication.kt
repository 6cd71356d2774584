package fr.valtavik.fidelite.android

import android.app.Application
import app.core.AppScope
import logging.AppLogger
import tech.skot.core.di.ModuleBuilder
import tech.skot.core.di.ServiceRegistry

/** The app: starts the service registry with the app's modules before anything is shown. */
class CasinoApplication : Application() {
    val logger = AppLogger

    /** The modules of the code that is in the build; the others join as their services come in. */
    val modules: List<ModuleBuilder<*>> get() = emptyList()

    override fun onCreate() {
        super.onCreate()
        AppScope.start(ServiceRegistry(this, modules))
    }
}
