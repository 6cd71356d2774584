// The framework's and the app's classes and helpers under the other names this package's callers give them.
package clicks
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick

/** A tap on the view, debounced. */
fun android.view.View.setDebouncedOnClickListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
