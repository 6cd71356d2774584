// Stand-in for the tech.skot MVVM framework's service registry (not served by any registry):
// modules map each service's class to the definition that builds it.
package tech.skot.core.di

import android.app.Application
import android.content.Context
import kotlin.reflect.KClass

/** Builds one service; [single] ones are built once, on their first lookup. */
open class Definition<T : Any>(val single: Boolean, val create: (ServiceRegistry) -> T) {
    constructor(create: (ServiceRegistry) -> T) : this(true, create)
}

/** A definition that builds a new service on each lookup. */
class FactoryProvider<T : Any>(create: (ServiceRegistry) -> T) : Definition<T>(false, create)

/** A module: the definitions it adds to the registry, under [definitions], [singletons] or [factories]. */
class ModuleBuilder<S> {
    val definitions = mutableMapOf<KClass<*>, Definition<*>>()
    val singletons get() = definitions
    val factories get() = definitions
}

fun module(block: ModuleBuilder<ServiceRegistry>.() -> Unit): ModuleBuilder<ServiceRegistry> =
    ModuleBuilder<ServiceRegistry>().apply(block)

/** Holds the app's services, built from the modules it is given. */
class ServiceRegistry(val application: Application, modules: List<ModuleBuilder<*>>) {
    val context: Application get() = application
    private val definitions = modules.fold(mutableMapOf<KClass<*>, Definition<*>>()) { all, m -> all.apply { putAll(m.definitions) } }
    private val built = mutableMapOf<KClass<*>, Any>()

    /** The service, or null when no module registers it. */
    fun <T : Any> getOrNull(clazz: KClass<T>): T? = if (clazz in built || clazz in definitions || clazz == Context::class || clazz == Application::class) get(clazz) else null

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(clazz: KClass<T>): T {
        built[clazz]?.let { return it as T }
        // the application itself answers for its context, as the framework's registry does
        if (clazz == Context::class || clazz == Application::class) return application as T
        val definition = definitions[clazz] as Definition<T>?
            ?: throw IllegalStateException("no service registered for ${clazz.qualifiedName}")
        return definition.create(this).also { if (definition.single) built[clazz] = it }
    }
}
