// The service registry's API under the names this package's callers give it.
package common

fun module(block: tech.skot.core.di.ModuleBuilder<tech.skot.core.di.ServiceRegistry>.() -> Unit) = tech.skot.core.di.module(block)
