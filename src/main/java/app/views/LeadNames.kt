// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.views
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setVisible as skSetVisible

/** A tap on the view, debounced. */
fun android.view.View.setOnTapListener(onTap: (() -> Unit)?, parseReturn: Boolean, delayMillis: Long) = skSetDebouncedClick(onTap, parseReturn, delayMillis)
/** Shows or hides the view. */
fun android.view.View.show(visible: Boolean) = skSetVisible(visible)
