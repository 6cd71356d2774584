// The framework's and the app's classes and helpers under the other names this package's callers give them.
package screens

typealias ContentFactory = tech.skot.core.components.SKComponentVC
/** A task in the component's scope. */
fun components.BaseItem.launchTask(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launchTask(null, block)

/** [block] run in the component's scope, as its callers name it. */
fun components.BaseItem.launchCollector(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)
/** [block] run in the component's scope; this stand-in shows no loader of its own. */
fun components.BaseItem.launchWithProgress(showLoader: Boolean, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)
