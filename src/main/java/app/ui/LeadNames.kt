// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.ui

/** A debounced tap on a view, as its callers name it. */
object UiUtils {
    fun click(view: android.view.View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = app.widget.ViewUtils.setOnClick(view, onClick, debounce, delayMillis)
}
/** [value] followed by its [unit] in a smaller size. */
fun buildUnitSpan(value: String, unit: String) = app.widget.ViewUtils.buildUnitSpan(value, unit)
