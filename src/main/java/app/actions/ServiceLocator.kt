package app.actions

import tech.skot.core.di.ServiceRegistry

object ServiceLocator {
    @JvmStatic
    fun getService(serviceRegistry: ServiceRegistry?, clazz: Class<*>): Any {
        return serviceRegistry!!.get(clazz.kotlin)
    }
}
