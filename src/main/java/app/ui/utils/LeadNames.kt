// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.ui.utils
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick

/** A tap on the view, debounced. */
fun android.view.View.onClickDebounced(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)

/** A debounced tap on the view. */
fun android.view.View.setDebouncedOnClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
