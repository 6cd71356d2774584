package app.actions

import tech.skot.core.di.ServiceRegistry

object ServiceLocator {
    @JvmStatic
    fun getService(serviceRegistry: ServiceRegistry?, clazz: Class<*>): Any {
        return serviceRegistry!!.get(clazz.kotlin)
    }

    /** [getService] under the other name that its callers give it. */
    @JvmStatic
    fun get(serviceRegistry: ServiceRegistry?, clazz: Class<*>): Any = getService(serviceRegistry, clazz)

    inline fun <reified T : Any> getService(serviceRegistry: ServiceRegistry?): T =
        getService(serviceRegistry, T::class.java) as T
}
