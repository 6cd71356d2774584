// The framework's and the app's classes and helpers under the other names this package's callers give them.
package uiext
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick

/** A debounced tap on the view. */
fun android.view.View.throttledOnClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
