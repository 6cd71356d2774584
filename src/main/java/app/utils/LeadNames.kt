// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.utils
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setVisible as skSetVisible

/** A tap on the view, debounced; a null action takes the tap away. */
fun android.view.View.setButton(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)

/** Shows or hides the view. */
fun android.view.View.setDisplayed(visible: Boolean) = skSetVisible(visible)
