package app.core

import tech.skot.core.di.ServiceRegistry

/**
 * The app's service registry, set by the Application when it starts, under each of the names that
 * its callers give it.
 */
object AppScope {
    lateinit var instance: ServiceRegistry
    lateinit var container: ServiceRegistry
    lateinit var current: ServiceRegistry
    lateinit var scope: ServiceRegistry
    lateinit var injector: ServiceRegistry
    lateinit var registry: ServiceRegistry
    lateinit var root: ServiceRegistry
    lateinit var rootScope: ServiceRegistry
    lateinit var serviceRegistry: ServiceRegistry
    lateinit var services: ServiceRegistry
    lateinit var global: ServiceRegistry
    lateinit var main: ServiceRegistry
    lateinit var appScope: ServiceRegistry
    lateinit var context: ServiceRegistry
    lateinit var logSenderKey: ServiceRegistry
    lateinit var DEFAULT: ServiceRegistry
    lateinit var BASIC: ServiceRegistry
    lateinit var requestHelper: ServiceRegistry

    fun start(services: ServiceRegistry) {
        instance = services; container = services; current = services; scope = services
        injector = services; registry = services; root = services; rootScope = services
        serviceRegistry = services; this.services = services; global = services; main = services
        appScope = services; context = services; logSenderKey = services; DEFAULT = services; BASIC = services
        requestHelper = services
    }
}
