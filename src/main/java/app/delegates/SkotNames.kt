// The framework's classes under the names this package's callers give them.
package app.delegates

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>

/** A component's work launched in its scope, as the offer zoom's target button starts it. */
fun components.BaseItem.launchInScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)
