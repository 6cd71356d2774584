package app.locator

import app.actions.ServiceLocator
import app.core.AppScope

/** Looks [clazz] up in the app's registry. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> ServiceLocator.getService(clazz: Class<T>): T = getService(AppScope.instance, clazz) as T
