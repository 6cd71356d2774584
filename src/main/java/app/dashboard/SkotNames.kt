// The framework's classes under the names this package's callers give them.
package app.dashboard

typealias ActionButton = tech.skot.core.components.SKButtonVC

/** Follows [source]'s values (its entries' values, once it holds one) while this component lives. */
fun <D> tech.skot.core.components.SKComponent<*>.observe(source: app.cache.DataSource<D>, onChange: (D) -> Unit) =
    observe(source.flow) { entry -> entry?.let { onChange(it.value) } }
