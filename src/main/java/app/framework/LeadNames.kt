// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.framework

/** [components.BaseItem.launch] of [block], importable from here. */
fun components.BaseItem.launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)

/** Closes this screen, as the store filters' back action writes it. */
fun components.NavigationHelper.back() = dismiss()
