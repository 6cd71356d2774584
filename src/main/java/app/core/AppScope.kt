package app.core

import tech.skot.core.di.ServiceRegistry

/** The app's service registry, set by the Application when it starts. */
object AppScope {
    lateinit var instance: ServiceRegistry
}
