// The service registry's API under the names this package's callers give it.
package helpers

import android.view.View
import tech.skot.view.extensions.setVisible as skSetVisible

fun module(block: tech.skot.core.di.ModuleBuilder<tech.skot.core.di.ServiceRegistry>.() -> Unit) = tech.skot.core.di.module(block)

@Suppress("UNCHECKED_CAST")
fun <T : Any> getService(services: tech.skot.core.di.ServiceRegistry?, clazz: Class<T>): T =
    app.actions.ServiceLocator.getService(services, clazz) as T
fun View.setVisible(visible: Boolean) = skSetVisible(visible)
