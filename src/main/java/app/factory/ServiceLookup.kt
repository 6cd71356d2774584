package app.factory

import app.actions.ServiceLocator
import app.core.AppScope

/** Looks [T] up in the app's registry. */
inline fun <reified T : Any> getService(): T = ServiceLocator.getService(AppScope.instance, T::class.java) as T
