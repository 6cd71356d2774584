// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.actions

/** The service of type [T] in the app's registry. */
inline fun <reified T : Any> inject(): T = ServiceLocator.getService(app.core.AppScope.instance, T::class.java)
