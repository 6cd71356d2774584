// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.extensions
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick

/** A tap on the view, debounced. */
fun android.view.View.setDisableDoubleClickListener(action: (() -> Unit)?, useAlpha: Boolean, withDelay: Long) = skSetDebouncedClick(action, useAlpha, withDelay)
