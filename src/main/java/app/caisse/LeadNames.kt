// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.caisse

/** [components.BaseItem.launch] of [block], as its callers name it. */
fun components.BaseItem.launchCoroutine(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)
