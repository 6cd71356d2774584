// The framework's and the app's classes and helpers under the other names this package's callers give them.
package click

/** A debounced tap on a view, as its callers name it. */
object ClickUtils {
    fun setOnClick(view: android.view.View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = app.widget.ViewUtils.setOnClick(view, onClick, debounce, delayMillis)
    fun setDebouncedClick(view: android.view.View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = app.widget.ViewUtils.setOnClick(view, onClick, debounce, delayMillis)
}
