// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.ui.click

/** A debounced tap on a view, as its callers name it. */
object ClickUtils {
    fun setDebouncedClick(view: android.view.View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = app.widget.ViewUtils.setDebouncedClick(view, onClick, debounce, delayMillis)
}
