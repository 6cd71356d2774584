package app.actions

import app.di.ServiceRegistry

object ServiceLocator {
    @JvmStatic
    fun getService(serviceRegistry: ServiceRegistry?, clazz: Class<*>): Any {
        return serviceRegistry!!.get(clazz.kotlin)
    }
}
