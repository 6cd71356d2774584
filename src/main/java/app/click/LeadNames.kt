// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.click
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick

/** A debounced tap on a view, as its callers name it. */
object ClickBinder {
    fun bindClick(view: android.view.View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = view.skSetDebouncedClick(onClick, debounce, delayMillis)
}
/** A debounced tap on the view, as its callers name it. */
fun android.view.View.setLongPressAction(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
