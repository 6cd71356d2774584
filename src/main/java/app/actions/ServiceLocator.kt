package app.actions

import tech.skot.core.di.ServiceRegistry

object ServiceLocator {
    @JvmStatic
    fun <T : Any> getService(serviceRegistry: ServiceRegistry?, clazz: Class<T>): T {
        return serviceRegistry!!.get(clazz.kotlin)
    }

    /** [getService] under the other name that its callers give it. */
    @JvmStatic
    fun <T : Any> get(serviceRegistry: ServiceRegistry?, clazz: Class<T>): T = getService(serviceRegistry, clazz)

    inline fun <reified T : Any> getService(serviceRegistry: ServiceRegistry?): T =
        getService(serviceRegistry, T::class.java)

    /** [getService] from the app's registry, as the callers that name its holder ([app.core.AppScope]) write it. */
    fun <T : Any> getService(scope: app.core.AppScope, clazz: Class<T>): T = getService(scope.instance, clazz)
}
